package identity;

import android.app.PendingIntent;

/** A PendingIntent at id 1 (CreatorDispatcher kind 19). */
public final class IntentTicket {
    public final PendingIntent pendingIntent;

    public IntentTicket(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}

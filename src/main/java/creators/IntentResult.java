package creators;

import android.app.PendingIntent;

/** A PendingIntent at id 1 (CreatorDispatcher kind 11). */
public final class IntentResult {
    public final PendingIntent pendingIntent;

    public IntentResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}

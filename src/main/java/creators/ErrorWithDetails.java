package creators;

import android.app.PendingIntent;

/** An error's resolution PendingIntent at id 1 (CreatorDispatcher kind 10). */
public final class ErrorWithDetails {
    public final PendingIntent pendingIntent;

    public ErrorWithDetails(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}

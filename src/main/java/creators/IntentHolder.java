package creators;

import android.app.PendingIntent;

/** A PendingIntent (id 1) with a NamedBundle (id 2) (CreatorDispatcher kind 3). */
public final class IntentHolder {
    public final PendingIntent pendingIntent;
    public final NamedBundle namedBundle;

    public IntentHolder(PendingIntent pendingIntent, NamedBundle namedBundle) {
        this.pendingIntent = pendingIntent;
        this.namedBundle = namedBundle;
    }
}

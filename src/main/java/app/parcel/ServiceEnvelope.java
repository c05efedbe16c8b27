package app.parcel;

import android.app.PendingIntent;
import android.os.IBinder;

/** An int (id 1), two binders (ids 2, 3), a PendingIntent (id 4) and a text (id 6): CreatorDispatcher's default. */
public final class ServiceEnvelope {
    public final int value;
    public final IBinder binder;
    public final IBinder secondBinder;
    public final PendingIntent pendingIntent;
    public final String text;

    public ServiceEnvelope(int value, IBinder binder, IBinder secondBinder, PendingIntent pendingIntent, String text) {
        this.value = value;
        this.binder = binder;
        this.secondBinder = secondBinder;
        this.pendingIntent = pendingIntent;
        this.text = text;
    }
}

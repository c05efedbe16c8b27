/*
 * Carries one update for a location request: a number, the settings request, three IBinders, a
 * PendingIntent and a text, each final and set only here.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.IBinder;

/** A request update built by ParcelCreator id 1: its binders (fields 3, 5, 6), PendingIntent (4) and String (8). */
public final class LocationUpdateRequest {
    public final int value1;
    public final LocationSettingsRequest request;
    public final IBinder binder3;
    public final IBinder binder5;
    public final PendingIntent pendingIntent;
    public final IBinder binder6;
    public final String text8;

    /**
     * Arguments go binder3, binder5, pendingIntent, binder6, which is not ascending field id. The
     * binders share a type, so a swap compiles.
     */
    public LocationUpdateRequest(int value1, LocationSettingsRequest request, IBinder binder3, IBinder binder5,
            PendingIntent pendingIntent, IBinder binder6, String text8) {
        this.value1 = value1;
        this.request = request;
        this.binder3 = binder3;
        this.binder5 = binder5;
        this.pendingIntent = pendingIntent;
        this.binder6 = binder6;
        this.text8 = text8;
    }
}

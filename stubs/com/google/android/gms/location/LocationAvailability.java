// Stand-in for Play services location's LocationAvailability: the status that app.parcel.ParcelCreator(10) reads.
package com.google.android.gms.location;

import v3.TimeWindow;

/**
 * Has no isLocationAvailable(), which the Play services class offers.
 */
public final class LocationAvailability {
    public final int locationStatus;
    public final int cellStatus;
    public final int wifiStatus;
    public final long elapsedRealtimeNs;
    public final TimeWindow[] windows;

    public LocationAvailability(int locationStatus, int cellStatus, int wifiStatus, long elapsedRealtimeNs,
            TimeWindow[] windows) {
        this.locationStatus = locationStatus;
        this.cellStatus = cellStatus;
        this.wifiStatus = wifiStatus;
        this.elapsedRealtimeNs = elapsedRealtimeNs;
        this.windows = windows;
    }
}

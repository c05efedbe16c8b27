// Stand-in for Play services location's LocationResult: the locations that app.parcel.ParcelCreator(12) reads.
package com.google.android.gms.location;

import java.util.Collections;
import java.util.List;

public final class LocationResult {
    /** The empty list that stands when no locations were sent. */
    public static final List b = Collections.emptyList();

    public final List locations;

    public LocationResult(List locations) {
        this.locations = locations;
    }
}

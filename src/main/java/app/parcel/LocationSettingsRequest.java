/*
 * Bundles a LocationRequest with the identity records it applies to, four flags and a long. Every
 * field is final and is assigned once in the constructor.
 */
package app.parcel;

import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

import z2.IdentityRecord;

/** A location request with the identities it is made for, built by ParcelCreator id 0 (fields 1, 5, 8, 9, 11, 12, 14). */
public final class LocationSettingsRequest {
    /**
     * Android looks up a static field named CREATOR when it reads this type from a Parcel, and id
     * 0 is the ParcelCreator id that builds it.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);

    public final LocationRequest request;
    public final List<IdentityRecord> identities;
    public final boolean flag8;
    public final boolean flag9;
    public final boolean flag11;
    public final boolean flag12;
    public final long value14;

    /**
     * The four boolean parameters sit next to each other, so swapping two of them still compiles.
     */
    public LocationSettingsRequest(LocationRequest request, List<IdentityRecord> identities, boolean flag8, boolean flag9,
            boolean flag11, boolean flag12, long value14) {
        this.request = request;
        this.identities = identities;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.value14 = value14;
    }
}

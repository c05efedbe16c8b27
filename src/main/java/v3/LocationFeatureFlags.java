/*
 * Carries six booleans fixed at construction and exposes the static Parcelable.Creator that Parcel
 * reading looks up. The constructor takes its flags in field order, so swapping two arguments
 * silently swaps two flags.
 */
package v3;

import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** Six flags (fields 1 to 6), built by ParcelCreator id 15. */
public final class LocationFeatureFlags {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(15);

    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag6;

    public LocationFeatureFlags(boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
    }
}

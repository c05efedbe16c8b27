/*
 * Immutable record of two ints and a string.
 */
package payloads;

import android.os.Parcelable;

import parcel.ParcelCreator;

/** Two numbers and a string (parcel.ParcelCreator id 25). */
public final class VersionedInfo {
    /**
     * Static CREATOR, the field name Android looks up to read this type.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(25);

    public final int first;
    public final int second;
    public final String value;

    /**
     * The two int parameters can be swapped without a compile error.
     */
    public VersionedInfo(int first, int second, String value) {
        this.first = first;
        this.second = second;
        this.value = value;
    }
}

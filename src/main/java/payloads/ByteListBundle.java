/*
 * Holds three byte arrays and a String array. The constructor stores the array references, so any
 * later writes the caller makes to them are visible here.
 */
package payloads;

import android.os.Parcelable;

import parcel.ParcelCreator;

/** Three byte arrays and a list of strings (parcel.ParcelCreator id 24). */
public final class ByteListBundle {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(24);

    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final String[] strings;

    public ByteListBundle(byte[] first, byte[] second, byte[] third, String[] strings) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.strings = strings;
    }
}

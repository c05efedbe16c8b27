/*
 * Keeps five byte arrays by reference. The constructor does not copy them, so a caller that reuses
 * a buffer changes this object too.
 */
package payloads;

import android.os.Parcelable;

import parcel.ParcelCreator;

/** Five byte arrays (parcel.ParcelCreator id 23). */
public final class BytesBundle {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(23);

    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final byte[] fourth;
    public final byte[] fifth;

    /**
     * All five parameters are byte[], so nothing but position enforces their order.
     */
    public BytesBundle(byte[] first, byte[] second, byte[] third, byte[] fourth, byte[] fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}

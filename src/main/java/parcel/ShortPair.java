/*
 * Immutable triple of an int and two shorts.
 */
package parcel;

import android.os.Parcelable;

/** A number and two shorts (ParcelCreator id 18). */
public final class ShortPair {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(18);

    public final int number;
    public final short first;
    public final short second;

    /**
     * Callers passing int values for first or second must cast them to short, which keeps only the
     * low 16 bits: 70000 becomes 4464.
     */
    public ShortPair(int number, short first, short second) {
        this.number = number;
        this.first = first;
        this.second = second;
    }
}

/*
 * Pairs two BytesHolders. They are stored as given, so any copying happens when each BytesHolder
 * is created through copyOf.
 */
package parcel;

import android.os.Parcelable;

import buffers.BytesHolder;

/** Copies of two byte arrays (ParcelCreator id 21). */
public final class ByteArrayPair {
    /**
     * Static field named CREATOR, which Android finds by name when it reads a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(21);

    public final BytesHolder first;
    public final BytesHolder second;

    public ByteArrayPair(BytesHolder first, BytesHolder second) {
        this.first = first;
        this.second = second;
    }
}

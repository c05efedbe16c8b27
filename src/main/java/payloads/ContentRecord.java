/*
 * Top-level content record that nests four payload types between two leading strings with a byte
 * array and a trailing string. Every part is final and stored by reference.
 */
package payloads;

import android.os.Parcelable;

import parcel.ParcelCreator;

/** A record of two strings, bytes, the four nested payloads and a third string (parcel.ParcelCreator id 16). */
public final class ContentRecord {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(16);

    public final String first;
    public final String second;
    /**
     * Stored as given. Unlike BytesHolder.copyOf, no copy is taken.
     */
    public final byte[] data;
    public final ByteListBundle byteListBundle;
    public final BytesBundle bytesBundle;
    public final VersionedInfo versionedInfo;
    public final CompositeInfo compositeInfo;
    public final String third;

    /**
     * Order is first, second, data, the four nested payloads, then third. Nothing is checked, so
     * any nested part may be null.
     */
    public ContentRecord(String first, String second, byte[] data, ByteListBundle byteListBundle, BytesBundle bytesBundle,
            VersionedInfo versionedInfo, CompositeInfo compositeInfo, String third) {
        this.first = first;
        this.second = second;
        this.data = data;
        this.byteListBundle = byteListBundle;
        this.bytesBundle = bytesBundle;
        this.versionedInfo = versionedInfo;
        this.compositeInfo = compositeInfo;
        this.third = third;
    }
}

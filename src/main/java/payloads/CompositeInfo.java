/*
 * Combines a ListHolder, a ByteArrayPair, a BooleanFlag, an error record and a string into one
 * immutable record that is set once by the constructor.
 */
package payloads;

import android.os.Parcelable;

import parcel.ByteArrayPair;
import parcel.ListHolder;
import parcel.ParcelCreator;

/** The nested list holder, byte pair, flag and error, and a string (parcel.ParcelCreator id 19). */
public final class CompositeInfo {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(19);

    public final ListHolder listHolder;
    public final ByteArrayPair byteArrayPair;
    public final BooleanFlag booleanFlag;
    /**
     * This is payloads.ErrorWithDetails, a flag plus a BytesHolder, picked by same-package lookup.
     * It is not the billing exception or the creators class of the same name.
     */
    public final ErrorWithDetails errorWithDetails;
    public final String value;

    public CompositeInfo(ListHolder listHolder, ByteArrayPair byteArrayPair, BooleanFlag booleanFlag,
            ErrorWithDetails errorWithDetails, String value) {
        this.listHolder = listHolder;
        this.byteArrayPair = byteArrayPair;
        this.booleanFlag = booleanFlag;
        this.errorWithDetails = errorWithDetails;
        this.value = value;
    }
}

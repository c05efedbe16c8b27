/*
 * Wraps a list of ShortPair, stored by reference rather than copied.
 */
package parcel;

import android.os.Parcelable;

import java.util.List;

/** A list of ShortPair (ParcelCreator id 17). */
public final class ListHolder {
    /**
     * Named CREATOR so that Android's Parcel reading can find it.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(17);

    public final List<ShortPair> items;

    public ListHolder(List<ShortPair> items) {
        this.items = items;
    }
}

package x0;

import android.os.Parcel;

/** A data holder made from the parcel by ParcelCreator id 21: one String. */
public final class ParcelableDataHolder {
    public final String text;

    public ParcelableDataHolder(Parcel parcel) {
        this.text = parcel.readString();
    }
}

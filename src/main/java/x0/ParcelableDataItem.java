package x0;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** An item made from the parcel by ParcelCreator id 17: one String. */
public final class ParcelableDataItem {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(17);

    public final String text;

    public ParcelableDataItem(Parcel parcel) {
        this.text = parcel.readString();
    }
}

package x0;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** A data set made from the parcel by ParcelCreator id 18: one String. */
public final class ParcelableDataSet {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(18);

    public final String text;

    public ParcelableDataSet(Parcel parcel) {
        this.text = parcel.readString();
    }
}

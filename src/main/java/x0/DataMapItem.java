package x0;

import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** One key and int value, filled by ParcelCreator id 19 after {@code new}. */
public final class DataMapItem {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(19);

    public String key;
    public int value;
}

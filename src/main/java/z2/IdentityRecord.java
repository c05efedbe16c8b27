package z2;

import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** An int and a String (fields 1, 2), built by ParcelCreator id 27. */
public final class IdentityRecord {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(27);

    public final int value1;
    public final String text2;

    public IdentityRecord(int value1, String text2) {
        this.value1 = value1;
        this.text2 = text2;
    }
}

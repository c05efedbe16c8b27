package y2;

import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** A String with an int, a long and a flag (fields 1 to 4), built by ParcelCreator id 23. */
public final class TokenInfo {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(23);

    public final String text1;
    public final int value2;
    public final long longValue3;
    public final boolean flag4;

    public TokenInfo(String text1, int value2, long longValue3, boolean flag4) {
        this.text1 = text1;
        this.value2 = value2;
        this.longValue3 = longValue3;
        this.flag4 = flag4;
    }
}

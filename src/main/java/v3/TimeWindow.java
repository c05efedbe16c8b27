/*
 * Holds two ints and two longs fixed at construction, with a static Parcelable.Creator for
 * unparcelling. The constructor takes its arguments in field order and checks neither ranges nor
 * any ordering between them.
 */
package v3;

import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** Two ints and two longs (fields 1 to 4), built by ParcelCreator id 16. */
public final class TimeWindow {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(16);

    public final int value1;
    public final int value2;
    public final long longValue3;
    public final long longValue4;

    public TimeWindow(int value1, int value2, long longValue3, long longValue4) {
        this.value1 = value1;
        this.value2 = value2;
        this.longValue3 = longValue3;
        this.longValue4 = longValue4;
    }
}

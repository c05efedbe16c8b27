package y2;

import android.app.PendingIntent;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** An error with its resolution PendingIntent, built by ParcelCreator id 22; value5 is null when not sent. */
public final class ErrorResolution {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(22);

    public final int value1;
    public final int value2;
    public final PendingIntent pendingIntent;
    public final String text4;
    public final Integer value5;

    public ErrorResolution(int value1, int value2, PendingIntent pendingIntent, String text4, Integer value5) {
        this.value1 = value1;
        this.value2 = value2;
        this.pendingIntent = pendingIntent;
        this.text4 = text4;
        this.value5 = value5;
    }
}

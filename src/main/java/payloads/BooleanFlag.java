/*
 * Wraps one final boolean.
 */
package payloads;

import android.os.Parcelable;

import parcel.ParcelCreator;

/** One flag (parcel.ParcelCreator id 20). */
public final class BooleanFlag {
    /**
     * CREATOR is the static field name Android uses to read this type from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(20);

    public final boolean flag;

    public BooleanFlag(boolean flag) {
        this.flag = flag;
    }
}

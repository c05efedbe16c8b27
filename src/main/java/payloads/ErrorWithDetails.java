package payloads;

import android.os.Parcelable;

import buffers.BytesHolder;
import parcel.ParcelCreator;

/** A flag and the bytes of its details (parcel.ParcelCreator id 22). */
public final class ErrorWithDetails {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(22);

    public final boolean flag;
    public final BytesHolder details;

    public ErrorWithDetails(boolean flag, BytesHolder details) {
        this.flag = flag;
        this.details = details;
    }
}

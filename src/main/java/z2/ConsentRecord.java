package z2;

import android.os.Parcelable;

import parcel.FieldSkippingCreator;

/** Read through its CREATOR, which no creator here builds: the CREATOR skips its fields. */
public final class ConsentRecord {
    public static final Parcelable.Creator<ConsentRecord> CREATOR = new FieldSkippingCreator<>(ConsentRecord::new, ConsentRecord[]::new);
}

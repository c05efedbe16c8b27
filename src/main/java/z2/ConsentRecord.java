package z2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.q1_2;

/** Read through its CREATOR, which no creator here builds: it reads the object's framing, skips its fields, and builds the type. */
public final class ConsentRecord {
    public static final Parcelable.Creator<ConsentRecord> CREATOR = new Parcelable.Creator<ConsentRecord>() {
        @Override
        public ConsentRecord createFromParcel(Parcel parcel) {
            int end = q1_2.b0(parcel);
            while (parcel.dataPosition() < end) {
                q1_2.X(parcel, parcel.readInt());
            }
            q1_2.x(parcel, end);
            return new ConsentRecord();
        }

        @Override
        public ConsentRecord[] newArray(int size) {
            return new ConsentRecord[size];
        }
    };
}

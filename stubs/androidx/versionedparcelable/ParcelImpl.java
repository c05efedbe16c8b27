// Stand-in for androidx.versionedparcelable.ParcelImpl: made from the parcel, it reads one String.
package androidx.versionedparcelable;

import android.os.Parcel;

public final class ParcelImpl {
    public final String value;

    public ParcelImpl(Parcel parcel) {
        value = parcel.readString();
    }
}

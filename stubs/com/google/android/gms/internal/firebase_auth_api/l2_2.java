// Stand-in for the shrunk Firebase Auth type l2_2, read nested through its CREATOR (its fields are skipped).
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.q1_2;

public final class l2_2 {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            int end = q1_2.b0(parcel);
            while (parcel.dataPosition() < end) {
                q1_2.X(parcel, parcel.readInt());
            }
            q1_2.x(parcel, end);
            return new l2_2();
        }

        @Override
        public Object[] newArray(int size) {
            return new l2_2[size];
        }
    };
}

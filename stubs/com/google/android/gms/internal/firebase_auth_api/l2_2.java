// Stand-in for the shrunk Firebase Auth type l2_2, read nested through its CREATOR (its fields are skipped).
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcelable;

import parcel.FieldSkippingCreator;

public final class l2_2 {
    public static final Parcelable.Creator<l2_2> CREATOR = new FieldSkippingCreator<>(l2_2::new, l2_2[]::new);
}

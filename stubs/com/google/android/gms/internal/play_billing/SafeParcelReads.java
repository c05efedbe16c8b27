// Stand-in for the shrunk Play billing helper's SafeParcel reads that SafeParcelReader has no
// public form of.
package com.google.android.gms.internal.play_billing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SafeParcelReads {
    private SafeParcelReads() {
    }

    public static void readSizeExpecting(Parcel parcel, int header, int size) {
        checkSize(parcel, SafeParcelReader.readSize(parcel, header), size);
    }

    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    /** Reads one nested object with its creator; the project's types are not Parcelable. */
    public static Object createObject(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = SafeParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }
}

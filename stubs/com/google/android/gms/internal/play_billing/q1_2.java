// Stand-in for the shrunk Play billing helper q1_2: the SafeParcel readers (handed on to the served
// SafeParcelReader) and M, the one-element list a billing success is sent as.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class q1_2 {
    private q1_2() {
    }

    public static List M(Object value) {
        return Collections.singletonList(value);
    }

    public static int b0(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void X(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void x(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static boolean R(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static int T(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long U(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static int V(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    public static String p(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static IBinder S(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static Bundle l(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static byte[] m(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static ArrayList<String> q(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    public static ArrayList s(Parcel parcel, int header, Parcelable.Creator creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static Object[] r(Parcel parcel, int header, Parcelable.Creator creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static void h0(Parcel parcel, int header, int size) {
        k0(parcel, SafeParcelReader.readSize(parcel, header), size);
    }

    public static void k0(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    /** Reads one nested object with its creator; the project's types are not Parcelable. */
    public static Object o(Parcel parcel, int header, Parcelable.Creator creator) {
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

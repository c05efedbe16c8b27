package testutil;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.function.Consumer;

/** Writes parcels as a sender would, for the creator tests. */
public final class Parcels {
    private Parcels() {
    }

    /** A parcel holding one SafeParcel object whose fields {@code fields} writes, rewound. */
    public static Parcel framed(Consumer<Parcel> fields) {
        Parcel parcel = Parcel.obtain();
        writeFramed(parcel, fields);
        parcel.setDataPosition(0);
        return parcel;
    }

    /** A parcel holding what {@code body} writes plainly, rewound. */
    public static Parcel plain(Consumer<Parcel> body) {
        Parcel parcel = Parcel.obtain();
        body.accept(parcel);
        parcel.setDataPosition(0);
        return parcel;
    }

    /** A nested object for SafeParcelWriter.writeParcelable or writeTypedList: it writes a framed object. */
    public static Parcelable nested(Consumer<Parcel> fields) {
        return new Parcelable() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                writeFramed(parcel, fields);
            }
        };
    }

    private static void writeFramed(Parcel parcel, Consumer<Parcel> fields) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        fields.accept(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

package v2;

import android.os.Bundle;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/** One sign-in extra, built by ParcelCreator id 7: its version (field 1), type (field 2) and bundle (field 3). */
public final class SignInExtras {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(7);

    public final int version;
    public final int type;
    public final Bundle bundle;

    public SignInExtras(int version, int type, Bundle bundle) {
        this.version = version;
        this.type = type;
        this.bundle = bundle;
    }
}

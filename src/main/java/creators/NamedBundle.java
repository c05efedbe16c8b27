package creators;

import android.os.Bundle;
import android.os.Parcelable;

/** A name (id 1) with a Bundle (id 2) (CreatorDispatcher kind 4). */
public final class NamedBundle {
    public static final Parcelable.Creator CREATOR = new CreatorDispatcher(4);
    public final String name;
    public final Bundle bundle;

    public NamedBundle(String name, Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }
}

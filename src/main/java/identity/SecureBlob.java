package identity;

import android.os.Parcelable;

import creators.CreatorDispatcher;

/** A flag (id 1), bytes (id 2) and a text (id 3) (CreatorDispatcher kind 25). */
public final class SecureBlob {
    public static final Parcelable.Creator CREATOR = new CreatorDispatcher(25);
    public final boolean flag;
    public final byte[] bytes;
    public final String text;

    public SecureBlob(boolean flag, byte[] bytes, String text) {
        this.flag = flag;
        this.bytes = bytes;
        this.text = text;
    }
}

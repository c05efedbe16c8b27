package identity;

import android.os.Parcelable;

import creators.CreatorDispatcher;

/** A text (id 2) with a flag (id 1), text first (CreatorDispatcher kind 24). */
public final class TokenSession {
    public static final Parcelable.Creator CREATOR = new CreatorDispatcher(24);
    public final String text;
    public final boolean flag;

    public TokenSession(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }
}

package identity;

import android.os.Parcelable;

import creators.CreatorDispatcher;

/** A text (id 1) with a flag (id 2) (CreatorDispatcher kind 20). */
public final class ScopeItem {
    public static final Parcelable.Creator CREATOR = new CreatorDispatcher(20);
    public final String text;
    public final boolean flag;

    public ScopeItem(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }
}

/*
 * Wraps a single boolean that cannot change once built.
 */
package identity;

import android.os.Parcelable;

import creators.CreatorDispatcher;

/** One flag at id 1 (CreatorDispatcher kind 26). */
public final class FlagOption {
    /**
     * CREATOR is the field Android looks up, and kind 26 builds this type.
     */
    public static final Parcelable.Creator CREATOR = new CreatorDispatcher(26);
    public final boolean flag;

    public FlagOption(boolean flag) {
        this.flag = flag;
    }
}

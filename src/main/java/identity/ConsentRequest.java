/*
 * Holds a consent request's flags, texts, names and ScopeItems in final fields. The lists are
 * stored by reference, so later changes the caller makes to them show through here.
 */
package identity;

import android.os.Parcelable;

import creators.CreatorDispatcher;

import java.util.List;

/** Ids 1-9 in order (CreatorDispatcher kind 23). */
public final class ConsentRequest {
    /**
     * Android reads Parcelable types through a static field called CREATOR, and kind 23 is the
     * dispatcher kind for ConsentRequest.
     */
    public static final Parcelable.Creator CREATOR = new CreatorDispatcher(23);
    public final boolean flag;
    public final String firstText;
    public final String secondText;
    public final boolean flag2;
    public final String thirdText;
    public final List<String> names;
    public final boolean flag3;
    public final List<ScopeItem> items;
    public final String fourthText;

    /**
     * The nine parameters run in id order. Three booleans and four Strings share types, so a
     * misplaced argument still compiles.
     */
    public ConsentRequest(boolean flag, String firstText, String secondText, boolean flag2, String thirdText, List<String> names, boolean flag3, List<ScopeItem> items, String fourthText) {
        this.flag = flag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.flag2 = flag2;
        this.thirdText = thirdText;
        this.names = names;
        this.flag3 = flag3;
        this.items = items;
        this.fourthText = fourthText;
    }
}

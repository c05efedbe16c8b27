/*
 * Immutable scope request whose fields are each assigned once. The items list is kept by
 * reference, not copied.
 */
package identity;

import java.util.List;

/** Four texts (ids 1-4), a flag (id 5), an int (id 6) and ScopeItems (id 7) (CreatorDispatcher kind 22). */
public final class ScopeRequest {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final boolean flag;
    public final int value;
    public final List<ScopeItem> items;

    /**
     * Arguments come in id order 1 to 7. Reordering the four String parameters compiles but
     * changes their meaning.
     */
    public ScopeRequest(String firstText, String secondText, String thirdText, String fourthText, boolean flag, int value, List<ScopeItem> items) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.flag = flag;
        this.value = value;
        this.items = items;
    }
}

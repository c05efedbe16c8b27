/*
 * Immutable value whose six final fields are assigned once by the constructor, which computes and
 * checks nothing.
 */
package creators;

import android.os.Bundle;
import android.os.Parcelable;

/** Three strings (ids 1, 5, 6), two Bundles (ids 2, 3) and a label (id 4) (CreatorDispatcher kind 5). */
public final class ExtrasBundle {
    /**
     * Kept under the name CREATOR so that Android's Parcel reading finds it. Kind 5 is the
     * dispatcher kind that builds ExtrasBundle.
     */
    public static final Parcelable.Creator CREATOR = new CreatorDispatcher(5);
    public final String name;
    public final Bundle data;
    public final Bundle extras;
    public final String label;
    public final String secondText;
    public final String thirdText;

    /**
     * Arguments follow ids 1 to 6: name, data, extras, label, secondText, thirdText.
     */
    public ExtrasBundle(String name, Bundle data, Bundle extras, String label, String secondText, String thirdText) {
        this.name = name;
        this.data = data;
        this.extras = extras;
        this.label = label;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}

/*
 * Holds four strings and one boolean as public final fields, set once by the constructor with no
 * checks, so null strings are kept exactly as given.
 */
package records;

/** Four strings and a flag (parcel.ParcelCreator id 14). */
public final class StringFlagRecord {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final boolean flag;

    public StringFlagRecord(String first, String second, String third, String fourth, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }
}

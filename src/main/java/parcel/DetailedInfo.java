/*
 * Immutable record of four strings and a flag. Nothing is validated, so nulls pass straight
 * through.
 */
package parcel;

/** Four strings and a flag (ParcelCreator id 5). */
public final class DetailedInfo {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final boolean flag;

    /**
     * The String parameters run first to fourth, and swapping two of them compiles silently.
     */
    public DetailedInfo(String first, String second, String third, String fourth, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }
}

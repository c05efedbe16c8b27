/*
 * Immutable holder. The constructor copies the three references into final fields in order and
 * checks nothing, so a null is kept.
 */
package parcel;

/** Three strings (ParcelCreator id 4). */
public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

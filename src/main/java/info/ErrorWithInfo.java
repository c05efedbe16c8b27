package info;

/** A failure that ResultForwarder kinds 25 and 26 send as [first, second, third]. */
public class ErrorWithInfo extends Exception {
    public final String first;
    public final String second;
    public final Object third;

    public ErrorWithInfo(String first, String second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

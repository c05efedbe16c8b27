package pricing;

/** A failure that ResultForwarder kinds 27, 28 and the default send as [first, second, null]. */
public class ErrorWithArgs extends Exception {
    public final String first;
    public final String second;

    public ErrorWithArgs(String first, String second) {
        this.first = first;
        this.second = second;
    }
}

package results;

/** The single "nothing" value a function returns when it has no result. */
public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {
    }
}

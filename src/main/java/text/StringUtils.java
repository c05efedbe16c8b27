package text;

public final class StringUtils {
    private StringUtils() {
    }

    /** The four parts as one string; a null part reads "null". */
    public static String concat(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }
}

package app.billing;

/** A billing failure that the forwarders send as [code, message, details]. */
public class ErrorWithDetails extends Exception {
    public final String code;
    public final String message;
    public final Object details;

    public ErrorWithDetails(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}

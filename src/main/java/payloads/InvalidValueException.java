package payloads;

/** Thrown for a value that names no constant. */
public final class InvalidValueException extends Exception {
    public InvalidValueException(String message) {
        super(message);
    }
}

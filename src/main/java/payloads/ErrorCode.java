/*
 * Maps numeric codes to named constants and back again.
 */
package payloads;

/** The error codes a web-authentication error response carries: DOMException names with their numeric codes. */
public enum ErrorCode {
    NOT_SUPPORTED_ERR(9),
    INVALID_STATE_ERR(11),
    SECURITY_ERR(18),
    NETWORK_ERR(19),
    ABORT_ERR(20),
    TIMEOUT_ERR(23),
    ENCODING_ERR(27),
    UNKNOWN_ERR(28),
    CONSTRAINT_ERR(29),
    DATA_ERR(30),
    NOT_ALLOWED_ERR(35);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    /**
     * Linear search over values() that returns the constant whose code matches: 23 gives
     * TIMEOUT_ERR. The codes are distinct, so at most one matches.
     */
    public static ErrorCode fromCode(int code) throws InvalidValueException {
        for (ErrorCode value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        // A code with no constant, such as 10, ends here as a checked InvalidValueException rather
        // than a null return.
        throw new InvalidValueException("Error code " + code + " is not supported");
    }
}

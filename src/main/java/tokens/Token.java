package tokens;

/** Success payload of ResultForwarder kind 23; passed on unread. */
public final class Token {
}

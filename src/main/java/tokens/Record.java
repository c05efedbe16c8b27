package tokens;

/** Success payload of ResultForwarder kind 24; passed on unread. */
public final class Record {
}

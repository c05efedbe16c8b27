package app.billing;

/** Success payload of ResultCallback variant 15; passed on unread. */
public final class DetailsMessage {
}

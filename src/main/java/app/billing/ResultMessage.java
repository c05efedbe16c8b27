package app.billing;

/** Success payload of ResultCallback variants 2, 3, 6, 7, 10, 21, 23, 27 and 28; passed on unread. */
public final class ResultMessage {
}

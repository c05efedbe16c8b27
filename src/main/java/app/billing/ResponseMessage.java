package app.billing;

/** Success payload of ResultCallback variants 25, 26 and the default; passed on unread. */
public final class ResponseMessage {
}

package app.billing;

/** Success payload of ResultForwarder kind 10; passed on unread. */
public final class ConsumeParams {
}

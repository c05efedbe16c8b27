package app.billing;

/** Success payload of ResultForwarder kind 5; passed on unread. */
public final class BillingFlow {
}

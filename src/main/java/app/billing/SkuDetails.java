package app.billing;

/** Success payload of ResultForwarder kind 15; passed on unread. */
public final class SkuDetails {
}

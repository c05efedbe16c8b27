package app.billing;

/** Success payload of ResultForwarder kinds 0, 6, 7 and 8; passed on unread. */
public final class PurchaseList {
}

package app.billing;

/** Success payload of ResultForwarder kinds 1 and 4; passed on unread. */
public final class SkuList {
}

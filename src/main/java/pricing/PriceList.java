package pricing;

/** Success payload of ResultForwarder kind 28; passed on unread. */
public final class PriceList {
}

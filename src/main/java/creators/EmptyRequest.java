package creators;

/** A request without fields (CreatorDispatcher kind 14). */
public final class EmptyRequest {
}

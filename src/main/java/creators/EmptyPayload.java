package creators;

/** A payload without fields (CreatorDispatcher kind 13). */
public final class EmptyPayload {
}

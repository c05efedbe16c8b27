package creators;

/** A result without fields (CreatorDispatcher kind 12). */
public final class EmptyResult {
}

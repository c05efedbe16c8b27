package creators;

/** An envelope without fields (CreatorDispatcher kind 15). */
public final class EmptyEnvelope {
}

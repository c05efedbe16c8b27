package creators;

/** A message without fields (CreatorDispatcher kind 0). */
public final class BareMessage {
}

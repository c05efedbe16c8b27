package messaging;

/** Receives the one reply of a call; the caller of a forwarder hands it in. */
public interface Completer {
    void complete(Object result);
}

package results;

/** The value an {@link Outcome} holds when the call failed. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}

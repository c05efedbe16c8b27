package creators;

/** One flag at id 1 (CreatorDispatcher kind 1). */
public final class FlagPayload {
    public final boolean flag;

    public FlagPayload(boolean flag) {
        this.flag = flag;
    }
}

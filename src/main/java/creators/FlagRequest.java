package creators;

/** One flag at id 1 (CreatorDispatcher kind 2). */
public final class FlagRequest {
    public final boolean flag;

    public FlagRequest(boolean flag) {
        this.flag = flag;
    }
}

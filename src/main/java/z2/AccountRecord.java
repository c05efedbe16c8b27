package z2;

/** Fields 1 to 5, built by ParcelCreator's default branch (every id outside 0 to 28). */
public final class AccountRecord {
    public final int value1;
    public final String text2;
    public final long longValue3;
    public final int value4;
    public final boolean flag5;

    public AccountRecord(int value1, String text2, long longValue3, int value4, boolean flag5) {
        this.value1 = value1;
        this.text2 = text2;
        this.longValue3 = longValue3;
        this.value4 = value4;
        this.flag5 = flag5;
    }
}

/*
 * Immutable record. The constructor assigns each argument to its final field and checks nothing.
 */
package parcel;

/** Two strings and two flags (ParcelCreator id 10). */
public final class FlagPair {
    public final String first;
    public final String second;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * Both Strings and both booleans share types, so callers must keep the order first, second,
     * firstFlag, secondFlag.
     */
    public FlagPair(String first, String second, boolean firstFlag, boolean secondFlag) {
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}

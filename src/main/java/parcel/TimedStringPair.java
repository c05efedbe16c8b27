package parcel;

/** Two strings, a time and a third string (ParcelCreator id 6). */
public final class TimedStringPair {
    public final String first;
    public final String second;
    public final long time;
    public final String third;

    public TimedStringPair(String first, String second, long time, String third) {
        this.first = first;
        this.second = second;
        this.time = time;
        this.third = third;
    }
}

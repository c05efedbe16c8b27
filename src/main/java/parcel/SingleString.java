package parcel;

/** One string (ParcelCreator id 7). */
public final class SingleString {
    public final String value;

    public SingleString(String value) {
        this.value = value;
    }
}

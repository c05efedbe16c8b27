package records;

/** One string (parcel.ParcelCreator id 15). */
public final class SimpleString {
    public final String value;

    public SimpleString(String value) {
        this.value = value;
    }
}

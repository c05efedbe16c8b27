package creators;

/** One flag (parcel.ParcelCreator id 28). */
public final class BooleanHolder {
    public final boolean flag;

    public BooleanHolder(boolean flag) {
        this.flag = flag;
    }
}

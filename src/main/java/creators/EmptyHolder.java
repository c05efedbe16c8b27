package creators;

/** What parcel.ParcelCreator's out-of-range ids read: a type without fields. */
public final class EmptyHolder {
}

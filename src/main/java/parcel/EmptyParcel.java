package parcel;

/** A type without fields (ParcelCreator id 12). */
public final class EmptyParcel {
}

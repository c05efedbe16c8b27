package z2;

import android.os.Parcelable;

import parcel.FieldSkippingCreator;

/** Read through its CREATOR, which no creator here builds: the CREATOR skips its fields. */
public final class ScopeEntry {
    public static final Parcelable.Creator<ScopeEntry> CREATOR = new FieldSkippingCreator<>(ScopeEntry::new, ScopeEntry[]::new);
}

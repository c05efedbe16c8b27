package parcel;

import com.google.android.gms.internal.firebase_auth_api.l2_2;

/** Two strings, a time and the nested l2_2 (ParcelCreator id 8). */
public final class TimedRecord {
    public final String first;
    public final String second;
    public final long time;
    public final l2_2 extra;

    public TimedRecord(String first, String second, long time, l2_2 extra) {
        this.first = first;
        this.second = second;
        this.time = time;
        this.extra = extra;
    }
}

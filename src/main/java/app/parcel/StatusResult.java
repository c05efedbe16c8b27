package app.parcel;

import com.google.android.gms.common.api.Status;

/** A Status result, built by ParcelCreator id 3. */
public final class StatusResult {
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }
}

package v3;

import com.google.android.gms.common.api.Status;

/** A Status with its LocationFeatureFlags, built by ParcelCreator id 14. */
public final class LocationStatusResult {
    public final Status status;
    public final LocationFeatureFlags featureFlags;

    public LocationStatusResult(Status status, LocationFeatureFlags featureFlags) {
        this.status = status;
        this.featureFlags = featureFlags;
    }
}

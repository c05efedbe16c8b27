package v3;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

/** Location requests with two flags (fields 2, 3), built by ParcelCreator id 13. */
public final class LocationRequestBatch {
    public final List<LocationRequest> requests;
    public final boolean flag2;
    public final boolean flag3;

    public LocationRequestBatch(List<LocationRequest> requests, boolean flag2, boolean flag3) {
        this.requests = requests;
        this.flag2 = flag2;
        this.flag3 = flag3;
    }
}

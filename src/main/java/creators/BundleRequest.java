package creators;

import android.os.Bundle;

/** One Bundle at id 1 (CreatorDispatcher kind 7). */
public final class BundleRequest {
    public final Bundle bundle;

    public BundleRequest(Bundle bundle) {
        this.bundle = bundle;
    }
}

package creators;

import android.os.Bundle;

/** One Bundle at id 1 (CreatorDispatcher kind 9). */
public final class BundleResult {
    public final Bundle bundle;

    public BundleResult(Bundle bundle) {
        this.bundle = bundle;
    }
}

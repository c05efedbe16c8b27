package creators;

import android.os.Bundle;

/** One Bundle at id 1 (CreatorDispatcher kind 6). */
public final class BundlePayload {
    public final Bundle bundle;

    public BundlePayload(Bundle bundle) {
        this.bundle = bundle;
    }
}

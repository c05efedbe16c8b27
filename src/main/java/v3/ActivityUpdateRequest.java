package v3;

import app.parcel.ClientIdentity;

/** A request built by ParcelCreator id 9 (fields 1, 2, 3 and the ClientIdentity of field 5). */
public final class ActivityUpdateRequest {
    public final long longValue1;
    public final int value2;
    public final boolean flag3;
    public final ClientIdentity clientIdentity;

    public ActivityUpdateRequest(long longValue1, int value2, boolean flag3, ClientIdentity clientIdentity) {
        this.longValue1 = longValue1;
        this.value2 = value2;
        this.flag3 = flag3;
        this.clientIdentity = clientIdentity;
    }
}

package y3;

import y2.ErrorResolution;
import z2.ConsentRecord;

/** An int with a nested ErrorResolution and ConsentRecord, built by ParcelCreator id 26. */
public final class ResultBundle {
    public final int value1;
    public final ErrorResolution errorResolution;
    public final ConsentRecord consentRecord;

    public ResultBundle(int value1, ErrorResolution errorResolution, ConsentRecord consentRecord) {
        this.value1 = value1;
        this.errorResolution = errorResolution;
        this.consentRecord = consentRecord;
    }
}

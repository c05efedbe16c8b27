package parcel;

import android.content.Intent;

/** A result code and the Intent that came with it, or null (ParcelCreator id 0). */
public final class IntentCode {
    public final Intent intent;
    public final int resultCode;

    public IntentCode(Intent intent, int resultCode) {
        this.intent = intent;
        this.resultCode = resultCode;
    }
}

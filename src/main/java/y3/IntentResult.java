package y3;

import android.content.Intent;

/** Two ints and an Intent (fields 1 to 3), built by ParcelCreator id 24. */
public final class IntentResult {
    public final int value1;
    public final int value2;
    public final Intent intent;

    public IntentResult(int value1, int value2, Intent intent) {
        this.value1 = value1;
        this.value2 = value2;
        this.intent = intent;
    }
}

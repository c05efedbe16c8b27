/*
 * Immutable holder whose constructor stores each reference as given. The names list, account,
 * PendingIntent and extras Bundle therefore stay shared with whoever passed them in.
 */
package identity;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.List;

/** Three texts, names, an account, a PendingIntent and extras, ids 1-7 (CreatorDispatcher kind 17). */
public final class SignInRequest {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final List<String> names;
    public final GoogleSignInAccount account;
    public final PendingIntent pendingIntent;
    public final Bundle extras;

    /**
     * Order is ids 1 to 7: three texts, names, account, pendingIntent, extras. The three leading
     * Strings share a type, so swapping them compiles.
     */
    public SignInRequest(String firstText, String secondText, String thirdText, List<String> names, GoogleSignInAccount account, PendingIntent pendingIntent, Bundle extras) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.names = names;
        this.account = account;
        this.pendingIntent = pendingIntent;
        this.extras = extras;
    }
}

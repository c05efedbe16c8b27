// Stand-in for Play services auth's GoogleSignInOptions: the sign-in settings that app.parcel.ParcelCreator(5) reads.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import v2.SignInExtras;

/**
 * A plain final class, not Parcelable like the Play services one, though it keeps a CREATOR.
 */
public final class GoogleSignInOptions {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(5);

    public final int version;
    public final List scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final Map<Integer, SignInExtras> extensions;
    public final String logSessionId;

    public GoogleSignInOptions(int version, List scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, SignInExtras> extensions, String logSessionId) {
        this.version = version;
        this.scopes = scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions;
        this.logSessionId = logSessionId;
    }

    /** The extras keyed by each one's type; none (null) gives an empty map. */
    public static Map<Integer, SignInExtras> j(List<SignInExtras> extras) {
        Map<Integer, SignInExtras> byType = new HashMap<>();
        if (extras != null) {
            for (SignInExtras extra : extras) {
                byType.put(extra.type, extra);
            }
        }
        return byType;
    }
}

// Stand-in for Play services' AuthorizationRequest (play-services-auth): the values CreatorDispatcher kind 16 reads.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import java.util.List;

/** Ids 1-11 of CreatorDispatcher kind 16, in order. */
public final class AuthorizationRequest {
    /**
     * Unlike the library class, which is Parcelable with its own CREATOR, this stub is a plain
     * holder of public fields.
     */
    public final List<Scope> scopes;
    public final String firstText;
    public final boolean flag;
    public final boolean flag2;
    public final Account account;
    public final String secondText;
    public final String thirdText;
    public final boolean flag3;
    public final Bundle extras;
    public final boolean flag4;
    public final int value;

    public AuthorizationRequest(List<Scope> scopes, String firstText, boolean flag, boolean flag2, Account account, String secondText, String thirdText, boolean flag3, Bundle extras, boolean flag4, int value) {
        this.scopes = scopes;
        this.firstText = firstText;
        this.flag = flag;
        this.flag2 = flag2;
        this.account = account;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.flag3 = flag3;
        this.extras = extras;
        this.flag4 = flag4;
        this.value = value;
    }
}

// Stand-in for Play services' RevokeAccessRequest (play-services-auth): the values CreatorDispatcher kind 27 reads.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.List;

/** Ids 1-3 of CreatorDispatcher kind 27. */
public final class RevokeAccessRequest {
    public final List<Scope> scopes;
    public final Account account;
    public final String text;

    public RevokeAccessRequest(List<Scope> scopes, Account account, String text) {
        this.scopes = scopes;
        this.account = account;
        this.text = text;
    }
}

// Stand-in for Play services' GetCredentialRequest (play-services-identity-credentials): the values CreatorDispatcher kind 8 reads.
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.ResultReceiver;

import creators.ExtrasBundle;

import java.util.List;

/** Ids 1-4 of CreatorDispatcher kind 8. */
public final class GetCredentialRequest {
    public final List<ExtrasBundle> options;
    public final Bundle extras;
    public final String text;
    public final ResultReceiver receiver;

    public GetCredentialRequest(List<ExtrasBundle> options, Bundle extras, String text, ResultReceiver receiver) {
        this.options = options;
        this.extras = extras;
        this.text = text;
        this.receiver = receiver;
    }
}

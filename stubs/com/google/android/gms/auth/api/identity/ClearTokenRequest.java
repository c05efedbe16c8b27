// Stand-in for Play services' ClearTokenRequest (play-services-auth): the values CreatorDispatcher kind 21 reads.
package com.google.android.gms.auth.api.identity;

/** Ids 1 and 2 of CreatorDispatcher kind 21. */
public final class ClearTokenRequest {
    public final String firstText;
    public final String secondText;

    public ClearTokenRequest(String firstText, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }
}

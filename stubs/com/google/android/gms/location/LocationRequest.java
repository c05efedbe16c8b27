// Stand-in for Play services location's LocationRequest: the request that app.parcel.ParcelCreator(11) reads.
package com.google.android.gms.location;

import android.os.Parcelable;
import android.os.WorkSource;

import app.parcel.ClientIdentity;
import app.parcel.ParcelCreator;

/**
 * Not Parcelable, unlike the Play services class, though it keeps a CREATOR; values are stored
 * unchecked, whereas LocationRequest.Builder rejects negative intervals.
 */
public final class LocationRequest {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(11);

    public final int priority;
    public final long intervalMillis;
    public final long minUpdateIntervalMillis;
    public final long maxUpdateDelayMillis;
    public final long expireAtMillis;
    public final long durationMillis;
    public final int maxUpdates;
    public final float minUpdateDistanceMeters;
    public final boolean waitForAccurateLocation;
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final int throttleBehavior;
    public final boolean bypass;
    public final WorkSource workSource;
    public final ClientIdentity impersonation;

    public LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis, long maxUpdateDelayMillis,
            long expireAtMillis, long durationMillis, int maxUpdates, float minUpdateDistanceMeters,
            boolean waitForAccurateLocation, long maxUpdateAgeMillis, int granularity, int throttleBehavior,
            boolean bypass, WorkSource workSource, ClientIdentity impersonation) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
        this.maxUpdateDelayMillis = maxUpdateDelayMillis;
        this.expireAtMillis = expireAtMillis;
        this.durationMillis = durationMillis;
        this.maxUpdates = maxUpdates;
        this.minUpdateDistanceMeters = minUpdateDistanceMeters;
        this.waitForAccurateLocation = waitForAccurateLocation;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.throttleBehavior = throttleBehavior;
        this.bypass = bypass;
        this.workSource = workSource;
        this.impersonation = impersonation;
    }
}

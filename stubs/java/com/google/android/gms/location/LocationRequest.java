package com.google.android.gms.location;

/**
 * Stand-in for play-services-location's LocationRequest, with only the members the app calls: the
 * priority and intervals of a FusedLocationProviderClient request (the real defaults: an hour, and a
 * sixth of the interval as fastest unless set).
 */
public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority = 102; // balanced power accuracy
    private long interval = 3_600_000L;
    private long fastestInterval = 600_000L;
    private boolean fastestIntervalSet;

    public int getPriority() {
        return priority;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public LocationRequest setInterval(long millis) {
        // Any value is kept here, whereas the real setter rejects a negative interval.
        interval = millis;
        if (!fastestIntervalSet) {
            fastestInterval = millis / 6;
        }
        return this;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        fastestIntervalSet = true;
        return this;
    }
}

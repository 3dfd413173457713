package com.google.android.gms.location;

/**
 * Stand-in for play-services-location's LocationCallback: what the stand-in
 * FusedLocationProviderClient hands each location to.
 */
public abstract class LocationCallback {

    /**
     * The real class also has onLocationAvailability; this stub offers only this method.
     */
    public void onLocationResult(LocationResult result) {
    }
}

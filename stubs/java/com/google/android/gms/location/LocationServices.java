package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for play-services-location's LocationServices (the fused provider needs Google Play
 * services), with only the members the app calls: clients that hand on to Android's LocationManager.
 */
public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        // The context goes unused here, unlike the real method, which builds the client on it.
        return new SettingsClient();
    }
}

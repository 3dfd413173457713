package com.google.android.gms.location;

/**
 * Stand-in for play-services-location's LocationSettingsResponse: the result of a successful
 * SettingsClient.checkLocationSettings (the app reads nothing from it).
 */
public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}

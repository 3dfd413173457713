package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/**
 * Stand-in for play-services-location's LocationResult, with only the members the app calls: the
 * locations one update of the stand-in FusedLocationProviderClient brings, oldest first.
 */
public final class LocationResult {

    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    /** The newest location, or null if there is none. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}

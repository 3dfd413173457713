package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

/**
 * Stand-in for play-services-location's LocationSettingsStatusCodes: the app reads RESOLUTION_REQUIRED,
 * which it inherits from play-services-basement's CommonStatusCodes.
 */
public class LocationSettingsStatusCodes extends CommonStatusCodes {

    private LocationSettingsStatusCodes() {
    }
}

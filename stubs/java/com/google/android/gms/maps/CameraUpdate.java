package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for play-services-maps' CameraUpdate, made by the stand-in CameraUpdateFactory: the camera
 * position that GoogleMap.moveCamera/animateCamera move to.
 */
public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}

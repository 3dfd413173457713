/*
 * Setters only record values, with Maps' defaults: anchor at the bottom centre (0.5, 1), z-index
 * 0, not flat.
 */
package com.google.android.gms.maps.model;

/**
 * Stand-in for play-services-maps' MarkerOptions, with only the members the app calls: what
 * GoogleMap.addMarker puts on the stand-in map.
 */
public final class MarkerOptions {

    LatLng position;
    String title;
    BitmapDescriptor icon;
    float anchorU = 0.5f;
    float anchorV = 1f;
    float zIndex;
    boolean flat;

    public MarkerOptions position(LatLng latlng) {
        position = latlng;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }
}

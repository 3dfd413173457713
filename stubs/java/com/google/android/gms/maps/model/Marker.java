package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for play-services-maps' Marker: a marker on the stand-in GoogleMap, made from its
 * MarkerOptions, with the members the app calls and the getters a test reads it by.
 */
public final class Marker {

    private final List<Marker> markers;
    private final String title;
    private final float zIndex;
    private LatLng position;
    private float rotation;
    private boolean visible = true;

    /** Made by GoogleMap.addMarker; {@code markers} is the map's list of markers, which remove() leaves. */
    public Marker(List<Marker> markers, MarkerOptions options) {
        this.markers = markers;
        // The options' icon, anchor and flat values are dropped; play-services-maps draws the
        // marker with them.
        title = options.title;
        zIndex = options.zIndex;
        position = options.position;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latlng) {
        position = latlng;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        markers.remove(this);
    }
}

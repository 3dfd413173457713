package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-maps' Polyline: a line on the stand-in GoogleMap, made from its
 * PolylineOptions, with the members the app calls and the getters a test reads it by.
 */
public final class Polyline {

    private final List<LatLng> points;
    private final int color;
    private boolean visible = true;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
        color = options.color;
    }

    public List<LatLng> getPoints() {
        // Returns its own list, where play-services-maps returns a copy, so edits here reach the
        // line.
        return points;
    }

    public int getColor() {
        return color;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}

package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-maps' Polygon: a polygon on the stand-in GoogleMap, made from its
 * PolygonOptions, with the members the app calls and the getters a test reads it by.
 */
public final class Polygon {

    private final List<LatLng> points;
    private final int fillColor;
    private boolean visible = true;

    public Polygon(PolygonOptions options) {
        points = new ArrayList<>(options.points);
        fillColor = options.fillColor;
    }

    public List<LatLng> getPoints() {
        // Returns its own list, where play-services-maps returns a copy, so edits here reach the
        // polygon.
        return points;
    }

    public int getFillColor() {
        return fillColor;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}

/*
 * Setters only record values, with Maps' defaults: a 10-pixel black stroke, transparent fill, not
 * clickable.
 */
package com.google.android.gms.maps.model;

/**
 * Stand-in for play-services-maps' CircleOptions, with only the members the app calls: what
 * GoogleMap.addCircle puts on the stand-in map.
 */
public final class CircleOptions {

    LatLng center;
    double radius;
    float strokeWidth = 10f;
    int strokeColor = 0xff000000;
    int fillColor;
    boolean clickable;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public CircleOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public CircleOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }
}

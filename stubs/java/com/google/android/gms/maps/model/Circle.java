package com.google.android.gms.maps.model;

/**
 * Stand-in for play-services-maps' Circle: a circle on the stand-in GoogleMap, made from its
 * CircleOptions, with the members the app calls and the getters a test reads it by.
 */
public final class Circle {

    private final int fillColor;
    private LatLng center;
    private double radius;
    private boolean visible = true;

    public Circle(CircleOptions options) {
        // Drops the options' stroke and clickable values, which play-services-maps applies to the
        // circle.
        fillColor = options.fillColor;
        center = options.center;
        radius = options.radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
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

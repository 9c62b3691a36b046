// Stands in for Google Play services Maps (play-services-maps): com.google.android.gms.maps.model.CircleOptions.
package com.google.android.gms.maps.model;

/** What GoogleMap.addCircle makes a circle from; the radius is in metres. */
public final class CircleOptions {

    private LatLng center;
    private double radius;
    private float strokeWidth = 10.0f;
    private int strokeColor = 0xff000000;
    private int fillColor;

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

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }
}

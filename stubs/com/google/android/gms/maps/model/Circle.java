// Stands in for Google Play services Maps (play-services-maps): com.google.android.gms.maps.model.Circle.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/** A circle on a GoogleMap; it keeps centre, radius and colours and leaves the map on remove(). */
public final class Circle {

    private final GoogleMap map;
    private final String id;
    private LatLng center;
    private double radius;
    private int strokeColor;
    private int fillColor;

    /** Made by GoogleMap.addCircle only. */
    public Circle(GoogleMap map, String id, CircleOptions options) {
        if (options.getCenter() == null) {
            throw new IllegalArgumentException("center cannot be null");
        }
        this.map = map;
        this.id = id;
        center = options.getCenter();
        radius = options.getRadius();
        strokeColor = options.getStrokeColor();
        fillColor = options.getFillColor();
    }

    public String getId() {
        return id;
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

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}

// Stands in for Google Play services Maps (play-services-maps): com.google.android.gms.maps.model.Polyline.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

/** A line on a GoogleMap; it keeps its points, width and colour and leaves the map on remove(). */
public final class Polyline {

    private final GoogleMap map;
    private final String id;
    private List<LatLng> points;
    private float width;
    private int color;
    private boolean visible;

    /** Made by GoogleMap.addPolyline only. */
    public Polyline(GoogleMap map, String id, PolylineOptions options) {
        this.map = map;
        this.id = id;
        points = new ArrayList<>(options.getPoints());
        width = options.getWidth();
        color = options.getColor();
        visible = options.isVisible();
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}

// Stands in for Google Play services Maps (play-services-maps): com.google.android.gms.maps.model.Marker.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/** A marker on a GoogleMap; it keeps what its MarkerOptions gave and leaves the map on remove(). */
public final class Marker {

    private final GoogleMap map;
    private final String id;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private boolean draggable;
    private boolean visible;
    private boolean infoWindowShown;

    /** Made by GoogleMap.addMarker only. */
    public Marker(GoogleMap map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        draggable = options.isDraggable();
        visible = options.isVisible();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /** Stand-in only (the real Marker has no getter): the image last given. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    /** Stand-in only: the anchor given by MarkerOptions.anchor. */
    public float getAnchorU() {
        return anchorU;
    }

    /** Stand-in only: the anchor given by MarkerOptions.anchor. */
    public float getAnchorV() {
        return anchorV;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Shows the title window; as in the real map, a marker without a title shows none. */
    public void showInfoWindow() {
        infoWindowShown = visible && title != null;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        infoWindowShown = false;
        map.removeOverlay(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && ((Marker) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}

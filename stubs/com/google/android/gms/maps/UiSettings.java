// Stands in for Google Play services Maps (play-services-maps): com.google.android.gms.maps.UiSettings.
package com.google.android.gms.maps;

/** The map's controls; all shown by default, as in the real map. */
public final class UiSettings {

    private final GoogleMap map;
    private boolean zoomControlsEnabled = true;
    private boolean compassEnabled = true;
    private boolean myLocationButtonEnabled = true;
    private boolean mapToolbarEnabled = true;

    UiSettings(GoogleMap map) {
        this.map = map;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    /** The button shows only while the my-location layer is on as well. */
    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
        map.refreshControls();
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}

package ui;

import com.google.android.gms.maps.GoogleMap;
import com.solrero.alrirel.speedometer.history_ui.TrackMapActivity;

import app.binding.TrackMapBinding;

/**
 * Camera-move listener of the track map: keeps the route overlay above the map in step with the
 * camera.
 */
public final class MapClickHandler implements GoogleMap.OnCameraMoveListener {
    public final GoogleMap map;
    public final TrackMapActivity activity;

    public MapClickHandler(GoogleMap map, TrackMapActivity activity) {
        this.map = map;
        this.activity = activity;
    }

    @Override
    public void onCameraMove() {
        TrackMapBinding binding = activity.getBinding();
        if (binding != null && binding.map != null) {
            binding.map.onCameraMove(map.getProjection(), map.getCameraPosition());
        }
    }
}

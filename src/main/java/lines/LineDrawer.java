package lines;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

/**
 * Draws a saved trip's route on the track map as one line through its points, once the map has
 * loaded.
 */
public final class LineDrawer implements GoogleMap.OnMapLoadedCallback {
    public final Context context;
    public final GoogleMap map;
    public final List<LatLng> points;

    public LineDrawer(Context context, GoogleMap map, List<LatLng> points) {
        this.context = context;
        this.map = map;
        this.points = points;
    }

    @Override
    public void onMapLoaded() {
        float width = 6f * context.getResources().getDisplayMetrics().density;
        map.addPolyline(new PolylineOptions().addAll(points).width(width).color(Color.parseColor("#FF1565C0")));
    }
}

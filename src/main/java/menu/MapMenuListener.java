package menu;

import android.view.MenuItem;

import com.google.android.gms.maps.GoogleMap;
import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.compass.activites.Compass_Map;

import app.location.Messages;
import io.github.yavski.fabspeeddial.SimpleMenuListenerAdapter;

/**
 * Map-type menu of the compass-on-map screen: hybrid, road, satellite and terrain items set the
 * map's type; any other item is left unhandled.
 */
public final class MapMenuListener extends SimpleMenuListenerAdapter {
    public final Compass_Map activity;
    public final GoogleMap googleMap;

    public MapMenuListener(Compass_Map activity, GoogleMap googleMap) {
        this.activity = activity;
        this.googleMap = googleMap;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        Messages.logAnalyticsEvent(activity, " Map type changed in -> Compass on Map activity");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.map_hybrid_fab) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        } else if (itemId == R.id.map_road_fab) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (itemId == R.id.map_satellite_fab) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else if (itemId == R.id.map_terrain_fab) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        } else {
            return false;
        }
        return true;
    }
}

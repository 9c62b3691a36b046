package menu;

import android.content.Context;
import android.view.MenuItem;

import com.google.android.gms.maps.GoogleMap;
import com.live.mobile.location.tracker.R;

import app.location.Messages;
import io.github.yavski.fabspeeddial.SimpleMenuListenerAdapter;

/**
 * Map-type menu of a map screen (compass on map, share location): hybrid, road, satellite and
 * terrain items set the map's type; any other item is left unhandled. screen names the screen in
 * the analytics event, e.g. "Compass on Map".
 */
public final class MapMenuListener extends SimpleMenuListenerAdapter {
    public final Context activity;
    public final GoogleMap googleMap;
    public final String screen;

    public MapMenuListener(Context activity, GoogleMap googleMap, String screen) {
        this.activity = activity;
        this.googleMap = googleMap;
        this.screen = screen;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        Messages.logAnalyticsEvent(activity, " Map type changed in -> " + screen + " activity");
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

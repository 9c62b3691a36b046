package app.locator;

import android.view.MenuItem;

import com.solrero.alrirel.locator_on_map.NumberLocatorOnMap;
import com.live.mobile.location.tracker.R;

import app.location.Messages;

import com.google.android.gms.maps.GoogleMap;

public final class MapTypeMenuListener extends io.github.yavski.fabspeeddial.SimpleMenuListenerAdapter {
  public final NumberLocatorOnMap activity;
  public final GoogleMap googleMap;


  public MapTypeMenuListener(NumberLocatorOnMap numberLocatorOnMap, GoogleMap googleMap) {
    this.activity = numberLocatorOnMap;
    this.googleMap = googleMap;
  }

  @Override
  public final boolean onMenuItemSelected(MenuItem menuItem) {
    // The analytics event is logged for every item, even ones not handled below.
    String lowerCase = this.activity.eventTag;
    String eventDescription = " Map type changed in -> Number locator on Map activity";
    Messages.logAnalyticsEvent(this.activity.context, lowerCase + eventDescription);
    int itemId = menuItem.getItemId();
    // Only the four map-type items change the map and return true. Any other id returns false and
    // leaves the map unchanged.
    // Resource ids are not compile-time constants here, so the items are told apart with if.
    if (itemId == R.id.map_hybrid_fab) {
        this.googleMap.setMapType(4);
    } else if (itemId == R.id.map_road_fab) {
        this.googleMap.setMapType(1);
    } else if (itemId == R.id.map_satellite_fab) {
        this.googleMap.setMapType(2);
    } else if (itemId == R.id.map_terrain_fab) {
        this.googleMap.setMapType(3);
    } else {
        return false;
    }
    return true;
  }
}

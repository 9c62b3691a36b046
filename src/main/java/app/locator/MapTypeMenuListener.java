package app.locator;

import android.view.MenuItem;

import com.solrero.alrirel.locator_on_map.NumberLocatorOnMap;
import com.live.mobile.location.tracker.R;

import app.location.Messages;

import maps.GoogleMapWrapper;

public final class MapTypeMenuListener extends io.github.yavski.fabspeeddial.a_2 {
  public final NumberLocatorOnMap activity;
  public final GoogleMapWrapper googleMap;


  public MapTypeMenuListener(NumberLocatorOnMap numberLocatorOnMap, GoogleMapWrapper googleMap) {
    this.activity = numberLocatorOnMap;
    this.googleMap = googleMap;
  }

  @Override
  public final boolean a(MenuItem menuItem) {
    // The analytics event is logged for every item, even ones not handled below.
    String lowerCase = this.activity.eventTag;
    String eventDescription = " Map type changed in -> Number locator on Map activity";
    Messages.logAnalyticsEvent(lowerCase, eventDescription);
    int itemId = menuItem.getItemId();
    // Only the four map-type items change the map and return true. Any other id returns false and
    // leaves the map unchanged.
    switch (itemId) {
      case R.id.map_hybrid_fab:
        this.googleMap.setMapType(4);
        break;
      case R.id.map_road_fab:
        this.googleMap.setMapType(1);
        break;
      case R.id.map_satellite_fab:
        this.googleMap.setMapType(2);
        break;
      case R.id.map_terrain_fab:
        this.googleMap.setMapType(3);
        break;
      default:
        return false;
    }
    return true;
  }
}

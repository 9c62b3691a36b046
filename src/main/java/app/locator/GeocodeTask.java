/*
 * Callable that geocodes a free-text address with the platform Geocoder and returns the first
 * match's coordinates as a map LatLng.
 */
package app.locator;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public final class GeocodeTask implements Callable<LatLng> {
  public final Context activity;
  public final String address;

  public GeocodeTask(Context activity, String address) {
    this.activity = activity;
    this.address = address;
  }

  @Override
  public final LatLng call() throws IOException {
    Context activity = this.activity;
    String address = this.address;
    Geocoder geocoder = new Geocoder(activity);
    List<Address> actualList = geocoder.getFromLocationName(address, 1);
    // At most one result is requested, and an empty list is reported as an IOException, the same
    // type the Geocoder itself throws, so callers handle one failure type.
    if (actualList.size() <= 0) {
      IOException ioe = new IOException("Address not found");
      throw ioe;
    }
    Address address1 = actualList.get(0);
    double lat = address1.getLatitude();
    double lng = actualList.get(0).getLongitude();
    final LatLng latLng = new LatLng(lat, lng);
    return latLng;
  }
}

/*
 * RxJava consumer that receives a geocoded position and shows it on a Google map. It casts the
 * incoming object to LatLng, logs the country name with the coordinates, then adds a marker there
 * and centres the camera on it. The country name and the map are fixed at construction.
 */
package app.locator;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.rxjava3.functions.Consumer;

import app.location.Messages;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.google.android.gms.maps.model.MarkerOptions;


public final class LocationCallback implements Consumer<Object> {
  public final String countryName;
  public final GoogleMap googleMap;


  public LocationCallback(String countryName, GoogleMap googleMap) {
    this.countryName = countryName;
    this.googleMap = googleMap;
  }

  @Override
  public final void accept(Object object) {
    String countryName = this.countryName;
    GoogleMap googleMap = this.googleMap;
    // Any value other than a LatLng fails here with ClassCastException before anything is logged
    // or drawn.
    LatLng latLang = (LatLng) object;

    String tag1 = "locationChecker";
    String message1 = "Country Name : ";
    String message2 = " Latitude : ";
    StringBuilder sb = new StringBuilder();
    StringBuilder stringBuilder = sb.append(message1).append(countryName).append(message2);
    double latitude = latLang.latitude;
    StringBuilder stringBuilder2 = stringBuilder.append(latitude);
    String message3 = " Longitude : ";
    StringBuilder stringBuilder3 = stringBuilder2.append(message3);
    double longitude = latLang.longitude;
    StringBuilder stringBuilder4 = stringBuilder3.append(longitude);
    String message = stringBuilder4.toString();
    // Three debug lines are written: the country with both coordinates, then the latitude alone,
    // then the longitude alone.
    Messages.logDebug(tag1, message);
    String tag2 = "locationChecker";
    String message4 = "Current LatLng Latitude : ";
    StringBuilder stringBuilder5 = new StringBuilder();
    StringBuilder stringBuilder6 = stringBuilder5.append(message4);
    double latitude2 = latLang.latitude;
    StringBuilder stringBuilder7 = stringBuilder6.append(latitude2);
    String latitudeMessage = stringBuilder7.toString();
    Messages.logDebug(tag2, latitudeMessage);
    String tag3 = "locationChecker";
    String message5 = "Current LatLng Longitude : ";
    StringBuilder stringBuilder8 = new StringBuilder();
    StringBuilder stringBuilder9 = stringBuilder8.append(message5);
    double longitude2 = latLang.longitude;
    StringBuilder stringBuilder10 = stringBuilder9.append(longitude2);
    String longitudeMessage = stringBuilder10.toString();
    Messages.logDebug(tag3, longitudeMessage);
    // The marker is titled with the country name, uses the default pin and is draggable; each call
    // adds a new marker without removing earlier ones.
    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.title(countryName);
    markerOptions.icon(BitmapDescriptorFactory.defaultMarker());
    markerOptions.position(latLang);
    markerOptions.draggable(true);
    googleMap.addMarker(markerOptions);
    // moveCamera jumps straight to zoom level 7 centred on the point, with no animation.
    int i = 7;
    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLang, (float) i));
  }
}

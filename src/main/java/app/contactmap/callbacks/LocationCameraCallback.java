/*
 * Serves two callback roles, and the meaning of first and second depends on which interface is
 * invoked. As an RxJava Consumer, accept expects (country name, GoogleMap) and receives a LatLng
 * to mark on that map. As a Play services OnCompleteListener, onComplete expects
 * (IntentHandlerService, Intent) and returns the intent to the service. onComplete never reads
 * kind.
 */
package app.contactmap.callbacks;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;

import app.location.Messages;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;


import io.reactivex.rxjava3.functions.Consumer;

import app.service.IntentHandlerService;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// accept     -> put a marker titled with the country name at the found position and move the camera there
// onComplete -> hand the captured intent back to the captured service
public final class LocationCameraCallback implements Consumer<Object>, OnCompleteListener<Object> {
    /**
     * Read only by accept, and both of its branches draw the marker in the same way.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void accept(Object obj) {
        if (kind != 0) {
            String countryName = (String) this.first;
            GoogleMap map = (GoogleMap) this.second;
            // The value emitted to the consumer must be a LatLng, or the cast throws.
            LatLng latLng = (LatLng) obj;
            Messages.logInfo("locationChecker", "Country Name : " + countryName + " Latitude : " + latLng.latitude + " Longitude : " + latLng.longitude);
            Messages.logInfo("locationChecker", "Current LatLng Latitude : " + latLng.latitude);
            Messages.logInfo("locationChecker", "Current LatLng Longitude : " + latLng.longitude);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.title(countryName);
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker());
            markerOptions.position(latLng);
            // Lets the user drag the marker after it is placed.
            markerOptions.draggable(true);
            // Each call adds another marker and removes none, so repeated emissions leave several
            // markers on the map.
            map.addMarker(markerOptions);
            // Centres on the point at zoom level 7 without animation; on the Maps zoom scale,
            // larger values show more detail.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 7.0f));
            return;
        }
        String countryName2 = (String) this.first;
        GoogleMap map2 = (GoogleMap) this.second;
        LatLng latLng2 = (LatLng) obj;
        Messages.logInfo("locationChecker", "Country Name : " + countryName2 + " Latitude : " + latLng2.latitude + " Longitude : " + latLng2.longitude);
        Messages.logInfo("locationChecker", "Current LatLng Latitude : " + latLng2.latitude);
        Messages.logInfo("locationChecker", "Current LatLng Longitude : " + latLng2.longitude);
        MarkerOptions markerOptions2 = new MarkerOptions();
        markerOptions2.title(countryName2);
        markerOptions2.icon(BitmapDescriptorFactory.defaultMarker());
        markerOptions2.position(latLng2);
        markerOptions2.draggable(true);
        map2.addMarker(markerOptions2);
        map2.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng2, 7.0f));
    }

    /**
     * The argument order is (first, second, kind), and the objects must suit the interface that
     * will be called.
     */
    public LocationCameraCallback(Object obj, Object obj2, int b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onComplete(Task<Object> task) {
        IntentHandlerService service = (IntentHandlerService) this.first;
        Intent intent = (Intent) this.second;
        service.finishIntent(intent);
    }
}

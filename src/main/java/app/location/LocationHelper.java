/*
 * Shows the device's last known network-provider location on a GoogleMap and turns that location
 * into a one-line street address. The map methods and the address method first require fine or
 * coarse location permission, then read the cached location from LocationManager without
 * requesting a new one. updateMapLocation and getAddressFromLocation store that location in the
 * shared static lastNetworkLocation. getAddressFromLocation also keeps its last geocoder result in
 * the static addresses list, which later calls reuse as a fallback. Failures inside the map
 * methods are caught and logged rather than thrown.
 */
package app.location;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.model.LatLng;
import com.live.mobile.location.tracker.R;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public final class LocationHelper {

    /**
     * lastNetworkLocation is overwritten by every updateMapLocation or getAddressFromLocation call
     * that passes the permission check, with null when the provider has nothing cached.
     */
    public static Location lastGpsLocation, lastNetworkLocation;
    /**
     * Holds the result of the latest geocoder call that returned normally; getAddressFromLocation
     * falls back to it when a new lookup throws.
     */
    public static List<Address> addresses;


    public static void updateMapLocation(GoogleMap map, Context context) {
        //accessing location and moving the blue dot/marker to the map location
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        map.clear();

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Assigns the last earned location
        lastNetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        Messages.logDebug("gps", "Gps is on : ");

        try {
            map.clear();

            // getLastKnownLocation returns null when the network provider has nothing cached. The
            // NullPointerException this causes is caught below, leaving the map cleared with no
            // marker and the camera where it was.
            double latitude = lastNetworkLocation.getLatitude();
            double longitude = lastNetworkLocation.getLongitude();

            LatLng coordinate = new LatLng(latitude, longitude);
            final MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(coordinate);
            markerOptions.title("Your Current Location");
            markerOptions.snippet("This is snippet text");

            map.addMarker(markerOptions);

            // Zoom level 15 is passed in the camera update; moveCamera jumps there without
            // animation.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15f));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void showMapWithPin(GoogleMap map, Context context, View view) {
        //accessing location and moving the blue dot/marker to the map location
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        map.clear();

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Create a criteria object to retrieve provider
        Criteria criteria = new Criteria();

        // Get the name of the best provider
        String provider = locationManager.getBestProvider(criteria, true);

        // Assigns the last earned location
        Location myLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        Messages.logDebug("gps", "Gps is on : ");

        try {
            map.clear();

            double latitude = myLocation.getLatitude();
            double longitude = myLocation.getLongitude();

            LatLng coordinate = new LatLng(latitude, longitude);

            Drawable circleDrawable = context.getResources().getDrawable(R.drawable.pin_black);
            // The pin is scaled to 150 by 150 pixels without filtering. The cast needs the
            // resource to be a BitmapDrawable; any other type throws ClassCastException, which the
            // catch below turns into the snackbar.
            Bitmap smallMarker = Bitmap.createScaledBitmap(((BitmapDrawable)circleDrawable).getBitmap(), 150, 150, false);

            final MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.title("Your Current Location");
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(smallMarker));

            markerOptions.position(coordinate);
            markerOptions.draggable(false);

            map.addMarker(markerOptions);

            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15f));
        } catch (Exception ex) {
            ex.printStackTrace();
            // The user sees this message for any failure in the block, including the case where no
            // location is cached.
            Messages.showSnackbar(view, "Check Fine Location Permission or restart your device once !!");
        }
    }

    /**
     * Reports only whether the GPS provider is switched on; it does not check the network provider
     * that the other methods read.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gps_enabled;
    }

    /**
     * Returns the first address line for the cached network location. It returns "" when
     * permission is missing, no location is cached, or no address is available. The Geocoder is
     * asked for at most one result.
     */
    public static String getAddressFromLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0){
            return "";
        }

        // Assigns the last earned location
        lastNetworkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        Messages.logDebug("gps", "Gps is on : ");

        // No cached location to look up
        if (lastNetworkLocation == null)
            return "";

        try {
            double latitude = lastNetworkLocation.getLatitude();
            double longitude = lastNetworkLocation.getLongitude();
            Geocoder geo = new Geocoder(context, Locale.getDefault());

            // Assigned before indexing. When the geocoder returns an empty list, addresses becomes
            // that empty list, get(0) throws, and the catch returns "" because the list is empty.
            // Only an IOException leaves the previous list in place for the fallback.
            addresses = geo.getFromLocation(latitude, longitude, 1);
            if (addresses == null)
                return "";

            return addresses.get(0).getAddressLine(0);
        } catch (IOException | IndexOutOfBoundsException e) {
            e.printStackTrace();
            // Fall back to the previous lookup's address, if any
            if (addresses == null || addresses.isEmpty())
                return "";
            return addresses.get(0).getAddressLine(0);
        }
    }
}

/*
 * Starting registers the callback on the main looper, the callback hands each location to onFix,
 * and onFix updates previous, speedSum and fixCount before calling the listener. Stopping
 * unregisters the callback and forgets previous, but keeps speedSum and fixCount, so after a
 * resume the average still covers every fix of the recording. The updating flag makes repeated
 * start or stop calls do nothing.
 */
package tracking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.model.LatLng;

/**
 * Feeds location fixes of a recording to its listener: one high-accuracy request a second; for
 * each fix the speed (the fix's own, else distance over time since the previous fix), the
 * distance from the previous fix and the running average of the speeds.
 */
public final class LocationTracker {

    public interface LocationListener {
        void onLocationUpdate(float speed, float diffDistance, LatLng latLng, double altitude, float avgSpeed);
    }

    public final Context context;
    public final LocationListener listener;
    public final FusedLocationProviderClient client;
    public final LocationRequest request;
    public Location previous;
    public double speedSum;
    public int fixCount;
    public boolean updating;

    /**
     * A result can hold several locations; they are handled in order so that previous chains
     * through them one by one.
     */
    public final LocationCallback callback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            for (Location location : result.getLocations()) {
                onFix(location);
            }
        }
    };

    public LocationTracker(Context context, LocationListener listener) {
        this.context = context;
        this.listener = listener;
        this.client = LocationServices.getFusedLocationProviderClient(context);
        this.request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L)
                .setMinUpdateIntervalMillis(1000L)
                .build();
    }

    @SuppressLint("MissingPermission")
    public void startUpdates() {
        if (updating) {
            return;
        }
        updating = true;
        // Using the main looper means onFix and the listener both run on the main thread.
        client.requestLocationUpdates(request, callback, Looper.getMainLooper());
    }

    public void stopUpdates() {
        if (!updating) {
            return;
        }
        updating = false;
        client.removeLocationUpdates(callback);
        // The next fix after a pause is not measured against the last one before it.
        previous = null;
    }

    public void onFix(Location location) {
        float diffDistance = 0f;
        float speed = location.hasSpeed() ? location.getSpeed() : 0f;
        // The first fix, and the first after a stop, reports a distance of 0 and only the speed
        // the fix carries itself, or 0.
        if (previous != null) {
            diffDistance = previous.distanceTo(location);
            long millis = location.getTime() - previous.getTime();
            // For example, 30 m between fixes 2000 ms apart gives 30 / 2.0 = 15 m/s; a zero or
            // backwards time gap keeps speed at 0 so nothing is divided by zero.
            if (!location.hasSpeed() && millis > 0) {
                speed = diffDistance / (millis / 1000f);
            }
        }
        previous = location;
        // Speeds of 10, 0 and 20 give an average of 30 / 3 = 10, and fixes where speed fell back
        // to 0 pull the average down.
        speedSum += speed;
        fixCount++;
        float avgSpeed = (float) (speedSum / fixCount);
        listener.onLocationUpdate(speed, diffDistance, new LatLng(location.getLatitude(), location.getLongitude()),
                location.getAltitude(), avgSpeed);
    }
}

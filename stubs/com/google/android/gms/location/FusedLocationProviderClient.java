// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location).
// It hands on to android.location.LocationManager: the last location is the newest last-known fix
// of all providers, and updates come from the GPS and network providers (GPS only is not forced:
// whichever is enabled delivers). Without a location permission the tasks fail with
// SecurityException, as the real client does.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    /** One LocationManager listener per callback, shared across clients like the real service. */
    private static final Map<LocationCallback, Forwarder> FORWARDERS = new IdentityHashMap<>();

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        if (!hasPermission()) {
            return Tasks.forException(new SecurityException("Location permission is not granted"));
        }
        LocationManager manager = manager();
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return Tasks.forResult(newest);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (!hasPermission()) {
            return Tasks.forException(new SecurityException("Location permission is not granted"));
        }
        removeLocationUpdates(callback);
        LocationManager manager = manager();
        Forwarder forwarder = new Forwarder(manager, callback, request.getMaxUpdates());
        // A null looper means the main thread here, whereas the library delivers on the calling
        // thread's looper.
        Looper target = looper != null ? looper : Looper.getMainLooper();
        List<String> providers = new ArrayList<>();
        if (request.getPriority() != Priority.PRIORITY_PASSIVE) {
            providers.add(LocationManager.GPS_PROVIDER);
            providers.add(LocationManager.NETWORK_PROVIDER);
        } else {
            providers.add(LocationManager.PASSIVE_PROVIDER);
        }
        for (String provider : providers) {
            if (manager.getAllProviders().contains(provider)) {
                // Only the interval and distance reach LocationManager. The minimum update
                // interval, maximum update delay and wait-for-accuracy flag of the request are
                // ignored here, unlike in the library.
                manager.requestLocationUpdates(provider, request.getIntervalMillis(),
                        request.getMinUpdateDistanceMeters(), forwarder, target);
            }
        }
        synchronized (FORWARDERS) {
            FORWARDERS.put(callback, forwarder);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Forwarder forwarder;
        synchronized (FORWARDERS) {
            forwarder = FORWARDERS.remove(callback);
        }
        if (forwarder != null) {
            forwarder.manager.removeUpdates(forwarder);
        }
        return Tasks.forResult(null);
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Passes each LocationManager fix on as a LocationResult until maxUpdates is reached. */
    private static final class Forwarder implements LocationListener {
        final LocationManager manager;
        final LocationCallback callback;
        int remaining;

        Forwarder(LocationManager manager, LocationCallback callback, int maxUpdates) {
            this.manager = manager;
            this.callback = callback;
            this.remaining = maxUpdates;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (remaining <= 0) {
                return;
            }
            remaining--;
            if (remaining == 0) {
                synchronized (FORWARDERS) {
                    FORWARDERS.remove(callback);
                }
                manager.removeUpdates(this);
            }
            // Each delivery holds exactly one fix, whereas the library can batch several when a
            // maximum update delay is set.
            callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        /**
         * Providers that are lost or regained reach no callback here, whereas the library tells
         * the callback through onLocationAvailability.
         */
        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}

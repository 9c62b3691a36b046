// Stand-in for com.google.android.gms.location.SettingsClient (play-services-location). It checks a
// LocationSettingsRequest against android.location.LocationManager: a high-accuracy request needs
// the GPS provider, a balanced or low-power one any of GPS or network, a passive one nothing. When
// the settings fall short it fails with ResolvableApiException (RESOLUTION_REQUIRED) whose
// resolution opens the system location settings, as the real client's dialog would let the user
// switch location on.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean locationOn = manager != null
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || manager.isLocationEnabled());
        boolean gps = locationOn && isEnabled(manager, LocationManager.GPS_PROVIDER);
        boolean network = locationOn && isEnabled(manager, LocationManager.NETWORK_PROVIDER);

        boolean satisfied = true;
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            int priority = locationRequest.getPriority();
            if (priority == Priority.PRIORITY_HIGH_ACCURACY) {
                satisfied &= gps;
            } else if (priority != Priority.PRIORITY_PASSIVE) {
                satisfied &= gps || network;
            }
        }
        if (satisfied) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        PendingIntent resolution = PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are not satisfied", resolution)));
    }

    private static boolean isEnabled(LocationManager manager, String provider) {
        try {
            return manager.isProviderEnabled(provider);
        } catch (IllegalArgumentException unknownProvider) {
            return false;
        }
    }
}

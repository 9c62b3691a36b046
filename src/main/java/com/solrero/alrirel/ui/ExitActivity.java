package com.solrero.alrirel.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;
import com.live.mobile.location.tracker.R;

import ads.AdManager;
import app.handlers.ViewClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiResultCallback;
import app.location.LocationHelper;
import app.location.Messages;
import app.splash.ClickDispatcher;
import dashboard.listeners.ExitMapTrackingCallback;
import dashboard.listeners.SideSheetStateCallback;

/**
 * Exit screen, opened by Back on the dashboard after its ad. Exit closes the app, Stay goes back to
 * the dashboard, Locate opens the friend map once location permission (code 14) and the location
 * settings (code 88) allow it.
 */
public class ExitActivity extends AppCompatActivity {
    /**
     * Read by the shared listeners' exit branches; it selects nothing.
     */
    public static final int ZERO_VALUE = 0;

    /** The activity that starts the next screens. */
    public Activity hostActivity;
    /** The activity that the buttons finish. */
    public Activity currentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;
        currentActivity = this;
        setContentView(R.layout.activity_exit);

        findViewById(R.id.exit_button).setOnClickListener(new ClickDispatcher(this, 10));
        findViewById(R.id.stay_button).setOnClickListener(new ViewClickListener(this, 4));
        findViewById(R.id.locate_button).setOnClickListener(new MultiActionClickListener(this, 5));
    }

    /**
     * The dashboard's settings check for the exit screen: when satisfied the friend map opens
     * (ExitMapTrackingCallback), otherwise the resolution is started with requestCode.
     */
    public final void requestLocationSettings(int requestCode, boolean alwaysShow) {
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L)
                .setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(1000L)
                .build();
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(request)
                .setAlwaysShow(alwaysShow)
                .build();
        Task<LocationSettingsResponse> check = LocationServices.getSettingsClient(this).checkLocationSettings(settingsRequest);
        check.addOnSuccessListener(this, new ExitMapTrackingCallback(this));
        check.addOnFailureListener(this, new SideSheetStateCallback(this, requestCode, 1));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 14) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (LocationHelper.isGpsEnabled(this)) {
                AdManager.getInstance().showAd(this, new MultiResultCallback(this, 3));
            } else {
                requestLocationSettings(88, true);
            }
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            Messages.showToast("Location permission is needed, allow it in app settings");
        } else {
            Messages.showToast("Location permission is needed to locate your friends");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 88) {
            return;
        }
        if (resultCode == RESULT_OK) {
            AdManager.getInstance().showAd(this, new MultiResultCallback(this, 3));
        } else {
            Messages.showToast("Gps Permission denied !!");
        }
    }
}

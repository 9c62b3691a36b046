/*
 * Dashboard click handler for the share-location flow and its permission prompts, with mode
 * picking the branch. Mode 0 needs location permission and GPS before showing an ad whose
 * completion goes to CallbackAdapter. Mode 1 asks for whichever of fine location and contacts is
 * still missing. Other modes request location permission from the dialog and dismiss it.
 */
package dashboard.listeners;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import com.solrero.alrirel.ui.DashboardActivity;

import java.util.ArrayList;

import ads.AdManager;
import androidx.core.content.ContextCompat;
import app.history.CallbackAdapter;
import app.location.LocationHelper;
import app.location.Messages;
import app.location.PermissionHelper;

public final class DashboardShareClickListener implements View.OnClickListener {
    public final int mode;
    public final DashboardActivity dashboard;

    public DashboardShareClickListener(DashboardActivity dashboard, int mode) {
        this.mode = mode;
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // The analytics event below is logged on every mode 0 click, whether the ad was
                // shown, settings were checked with code 33, or permission was requested with code
                // 3.
                if (PermissionHelper.hasLocationPermission(dashboard.contextActivity)) {
                    if (LocationHelper.isGpsEnabled(dashboard.contextActivity)) {
                        dashboard.logButtonClick("ShareLocation");
                        AdManager.getInstance().showAd(dashboard.activity, new CallbackAdapter(dashboard));
                    } else {
                        dashboard.checkLocationSettings(33, false);
                    }
                } else {
                    PermissionHelper.requestLocationPermission(dashboard.contextActivity, 3);
                }
                Messages.logAnalyticsEvent(dashboard.contextActivity, "Share Live Location on Map Button Clicked -> Dashboard Activity");
                break;
            case 1:
                Activity contextActivity = dashboard.contextActivity;
                int locationPermission = ContextCompat.checkSelfPermission(contextActivity, Manifest.permission.ACCESS_FINE_LOCATION);
                int contactPermission = ContextCompat.checkSelfPermission(contextActivity, Manifest.permission.READ_CONTACTS);

                // Only permissions not yet granted are collected. For example, location granted
                // and contacts denied gives a single entry, READ_CONTACTS.
                ArrayList<String> permissionsArray = new ArrayList<>();

                if (locationPermission != PackageManager.PERMISSION_GRANTED) {
                    permissionsArray.add(Manifest.permission.ACCESS_FINE_LOCATION);
                }
                if (contactPermission != PackageManager.PERMISSION_GRANTED) {
                    permissionsArray.add(Manifest.permission.READ_CONTACTS);
                }

                // Nothing is requested when both permissions are already granted; otherwise the
                // missing ones are asked for together under request code 5.
                if (!permissionsArray.isEmpty()) {
                    contextActivity.requestPermissions(permissionsArray.toArray(new String[permissionsArray.size()]), 5);
                }
                // The advanced dialog is closed whether or not a request was made.
                if (dashboard.advancedPermissionDialog.isShowing()) {
                    dashboard.advancedPermissionDialog.dismiss();
                }
                break;
            default:
                PermissionHelper.requestLocationPermission(dashboard.contextActivity, 3);
                Messages.logAnalyticsEvent(dashboard.contextActivity, "Location Permission Dialog PopUp on : Share Live Location Button");
                dashboard.permissionDialog.dismiss();
                break;
        }
    }
}

/*
 * Handles the number-info button (kind 0) and a location dialog button (other kinds). Kind 0 needs
 * location permission and GPS before it shows an ad with a FriendNavigator built with 0. With GPS
 * off it starts a settings check with action 11, and without permission it requests location with
 * code 1.
 */
package dashboard.listeners;

import android.view.View;

import com.solrero.alrirel.ui.DashboardActivity;

import ads.AdManager;
import app.location.LocationHelper;
import app.location.Messages;
import app.location.PermissionHelper;

/**
 * Number-info click listener. The kind field selects:
 * 0 = primary, other = location permission request from the dialog.
 */
public final class NumberInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final DashboardActivity activity;

    public NumberInfoClickListener(DashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                DashboardActivity activity = this.activity;
                if (PermissionHelper.hasLocationPermission(activity.contextActivity)) {
                    if (LocationHelper.isGpsEnabled(activity.contextActivity)) {
                        activity.logButtonClick("Number_Info");
                        AdManager.getInstance().showAd(activity.activity, new FriendNavigator(activity, 0));
                    } else {
                        activity.checkLocationSettings(11, true);
                    }
                } else {
                    PermissionHelper.requestLocationPermission(activity.contextActivity, 1);
                }
                // This event is logged after whichever branch ran, so it is recorded on every tap,
                // granted or not.
                Messages.logAnalyticsEvent(activity.contextActivity, " Number Locator on Map Button Clicked -> Dashboard Activity");
                break;
            }
            default: {
                DashboardActivity activity = this.activity;
                // Code 2 and the compass analytics text make this the same request
                // CompassClickListener's kind 0 sends when location is missing.
                PermissionHelper.requestLocationPermission(activity.contextActivity, 2);
                Messages.logAnalyticsEvent(activity.contextActivity, "Location Permission Dialog PopUp on : Compass Button");
                activity.permissionDialog.dismiss();
                break;
            }
        }
    }
}

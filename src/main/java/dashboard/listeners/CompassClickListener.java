/*
 * Handles several dashboard taps, chosen by kind. The compass button checks location permission
 * and then GPS before it shows an ad whose callback carries on. Kinds 1 and 2 and the default
 * close a permission dialog after a location request or a skip snackbar. Each instance keeps one
 * kind and one dashboard for its whole life, and every kind above 2 takes the skip path.
 */
package dashboard.listeners;

import android.view.View;

import com.solrero.alrirel.ui.DashboardActivity;

import ads.AdManager;
import app.binding.ConstraintBinding;
import app.listeners2.CallbackDispatcher;
import app.location.LocationHelper;
import app.location.Messages;
import app.location.PermissionHelper;

/**
 * Dashboard click listener. The kind field selects: 0 = compass,
 * 1 = skip contact permission, 2 = location permission for speed meter,
 * other = skip on contact on map dialog.
 */
public final class CompassClickListener implements View.OnClickListener {

    public final int kind; // 0 = compass, 1 = skip contact, 2 = speed meter permission, other = skip contact on map
    public final DashboardActivity activity;

    public CompassClickListener(DashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                DashboardActivity activity = this.activity;
                Messages.logAnalyticsEvent(activity.contextActivity, " Compass Button Clicked -> Dashboard Activity");
                // Permission is checked before GPS. The click is logged and the ad shown only when
                // both pass, so a missing permission never reaches the GPS check.
                if (PermissionHelper.hasLocationPermission(activity.contextActivity)) {
                    if (LocationHelper.isGpsEnabled(activity.contextActivity)) {
                        activity.logButtonClick("Compass");
                        AdManager.getInstance().showAd(activity.activity, new CallbackDispatcher(activity, 4));
                    } else {
                        // With GPS off, 44 is passed on; 44 is the action
                        // LocationSettingsSuccessHandler turns into the compass selection screen,
                        // and false is its withContact flag, which only action 22 reads.
                        activity.checkLocationSettings(44, false);
                    }
                } else {
                    // Request code 2 is the same code NumberInfoClickListener's dialog button uses
                    // for its location request.
                    PermissionHelper.requestLocationPermission(activity.contextActivity, 2);
                }
                break;
            }
            case 1: {
                DashboardActivity activity = this.activity;
                int defaultType = DashboardActivity.DEFAULT_TYPE;
                // The cast requires binding to be a ConstraintBinding; the snackbar is shown
                // before the advanced dialog closes.
                Messages.showSnackbar(((ConstraintBinding) activity.binding).buttonLayout, "Consider Granting Contact Permission in order to proceed !!");
                activity.advancedPermissionDialog.dismiss();
                break;
            }
            case 2: {
                DashboardActivity activity = this.activity;
                // Code 8 matches the request LocationPermissionClickListener sends when the speed
                // meter lacks location permission.
                PermissionHelper.requestLocationPermission(activity.contextActivity, 8);
                Messages.logAnalyticsEvent(activity.contextActivity, "Location Permission Dialog PopUp on : Speed Meter Button");
                // Unlike case 1, this path and the default close permissionDialog, not
                // advancedPermissionDialog.
                activity.permissionDialog.dismiss();
                break;
            }

            default: {
                DashboardActivity activity = this.activity;
                int defaultType = DashboardActivity.DEFAULT_TYPE;
                Messages.showSnackbar(((ConstraintBinding) activity.binding).buttonLayout, "Consider Granting Permission in order to proceed !!");
                Messages.logAnalyticsEvent(activity.contextActivity, "Skip Pressed on Permission Dialog PopUp : Contact on Map Button");
                activity.permissionDialog.dismiss();
                break;
            }
        }
    }
}

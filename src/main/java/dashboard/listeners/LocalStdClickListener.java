/*
 * Handles the local STD button, the route-finder skip and the permission request for the
 * contact-on-map flow, chosen by kind. The STD button logs and shows an ad with a MultiCallback
 * built with 6. The skip shows a snackbar and logs. The default asks for the first missing
 * permission. Both non-zero paths close permissionDialog.
 */
package dashboard.listeners;

import android.view.View;

import com.solrero.alrirel.ui.DashboardActivity;

import ads.AdManager;
import app.binding.ConstraintBinding;
import app.location.Messages;
import app.location.PermissionHelper;
import app.tracking.MultiCallback;

/**
 * Dashboard click listener. The kind field selects:
 * 0 = STD, 1 = skip route finder, other = request contact/location permissions.
 */
public final class LocalStdClickListener implements View.OnClickListener {

    public final int kind; // 0 = STD, 1 = skip route finder, other = request permissions
    public final DashboardActivity activity;

    public LocalStdClickListener(DashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                DashboardActivity activity = this.activity;
                Messages.logAnalyticsEvent(activity.contextActivity, " Local STD Button Clicked -> Dashboard Activity");
                activity.logButtonClick("CityLocation");
                // No permission or GPS check comes before this ad, unlike the compass and number
                // buttons.
                AdManager.getInstance().showAd(activity.activity, new MultiCallback(activity, 6));
                break;
            }
            case 1: {
                DashboardActivity activity = this.activity;
                int defaultType = DashboardActivity.DEFAULT_TYPE;
                // The cast requires binding to be a ConstraintBinding.
                Messages.showSnackbar(((ConstraintBinding) activity.binding).buttonLayout, "Consider Granting Permission in order to proceed !!");
                Messages.logAnalyticsEvent(activity.contextActivity, "Skip Pressed on Location Permission Dialog PopUp on : Route Finder Button");
                // This skip closes permissionDialog, not advancedPermissionDialog.
                activity.permissionDialog.dismiss();
                break;
            }

            // Only one missing permission is requested at a time, contacts first, with request
            // code 4; the dashboard's case 4 then asks for location.
            default: {
                DashboardActivity activity = this.activity;
                // Example: with both denied, only contacts are requested now; with contacts
                // granted and location denied, location is requested; with both granted, nothing
                // is requested.
                if (!PermissionHelper.hasContactsPermission(activity.contextActivity)) {
                    Messages.logAnalyticsEvent(activity.contextActivity, "Contact Permission Dialog PopUp on : Contact on Map Button");
                    PermissionHelper.requestContactsPermission(activity.contextActivity, 4);
                }
                else if (!PermissionHelper.hasLocationPermission(activity.contextActivity)) {
                    Messages.logAnalyticsEvent(activity.contextActivity, "Location Permission Dialog PopUp on : Contact on Map Button");
                    PermissionHelper.requestLocationPermission(activity.contextActivity, 4);
                }
                // The dialog closes even when no request was made.
                activity.permissionDialog.dismiss();
                break;
            }
        }
    }
}

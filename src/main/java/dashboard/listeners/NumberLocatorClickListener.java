/*
 * Handles the number-locator button and the skip on its permission dialog. Kind 0 passes three
 * gates in order: tracking permissions, GPS, then notification permission. Only past all three
 * does it log the click and show an ad with an AddFriendNavigator built with 0. Any other kind
 * shows a skip snackbar and closes permissionDialog.
 */
package dashboard.listeners;

import android.view.View;

import com.solrero.alrirel.ui.DashboardActivity;

import ads.AdManager;
import app.binding.ConstraintBinding;
import app.location.LocationHelper;
import app.location.Messages;
import app.location.PermissionHelper;

/**
 * Number-locator click listener. The kind field selects the primary
 * behaviour (0) or the skip on the permission dialog (other).
 */
public final class NumberLocatorClickListener implements View.OnClickListener {

    public final int kind; // 0 = number locator, other = skip on permission dialog
    public final DashboardActivity activity;

    public NumberLocatorClickListener(DashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                DashboardActivity activity = this.activity;
                if (PermissionHelper.hasTrackingPermissions(activity.contextActivity)) {
                    if (LocationHelper.isGpsEnabled(activity.contextActivity)) {
                        // Example: permissions granted, GPS on and notifications denied leads only
                        // to the notification request, and no ad is shown on this tap.
                        if (!activity.isNotificationPermissionGranted()) {
                            activity.requestNotificationPermission();
                        } else {
                            activity.logButtonClick("AddFriend");
                            AdManager.getInstance().showAd(activity.activity, new AddFriendNavigator(activity, 0));
                        }
                    } else {
                        // Action 99 hands the rest to LocationSettingsSuccessHandler, which also
                        // checks notification permission before its ad.
                        activity.checkLocationSettings(99, true);
                    }
                } else {
                    // Code 16 differs from the 19 FindPhoneClickListener uses for the same
                    // tracking request.
                    PermissionHelper.requestTrackingPermissions(activity, 16);
                }
                // Logged after every branch, so the event is recorded even when a prompt is all
                // that happens.
                Messages.logAnalyticsEvent(activity.contextActivity, " Number Locator on Map Button Clicked -> Dashboard Activity");
                break;
            }
            default: {
                DashboardActivity activity = this.activity;
                int defaultType = DashboardActivity.DEFAULT_TYPE;
                Messages.showSnackbar(((ConstraintBinding) activity.binding).buttonLayout, "Consider Granting Permission in order to proceed !!");
                Messages.logAnalyticsEvent(activity.contextActivity, "Skip Pressed on Location Permission Dialog PopUp : Number Locator Button");
                activity.permissionDialog.dismiss();
                break;
            }
        }
    }
}

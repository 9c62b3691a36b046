/*
 * Handles the contact-on-map button and two skip buttons, chosen by kind. Kind 0 tests location
 * and contacts permissions, then either starts a settings check with action 22 or requests the one
 * that is missing. Kind 1 closes whichever of the two dialogs is open, and other kinds show a
 * snackbar and close permissionDialog.
 */
package dashboard.listeners;

import android.view.View;

import com.solrero.alrirel.ui.DashboardActivity;

import app.location.Messages;
import app.location.PermissionHelper;
import app.binding.ConstraintBinding;

/**
 * Dashboard click listener. The kind field selects behaviour:
 * 0 = contact on map button, 1 = skip both permission dialogs,
 * other = skip on the contact permission dialog.
 */
public final class PermissionDialogClickListener implements View.OnClickListener {

    public final int kind; // 0 = contact on map, 1 = skip dialogs, other = skip prompt
    public final DashboardActivity activity;

    public PermissionDialogClickListener(DashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // contactOnly is only a 0 or 1 marker that picks the debug message; both values lead to
        // the same location request.
        int contactOnly;
        switch (kind) {
            case 0: {
                DashboardActivity activity = this.activity;
                Messages.logAnalyticsEvent(activity.contextActivity, "Contact on Map Button Clicked -> Dashboard Activity");
                if (PermissionHelper.hasLocationPermission(activity.contextActivity) && PermissionHelper.hasContactsPermission(activity.contextActivity)) {
                    // Action 22 with withContact true is the only combination for which
                    // LocationSettingsSuccessHandler goes on to show the contact ad.
                    activity.checkLocationSettings(22, true);
                    Messages.logDebug("permissions", "Both Granted");
                } else if (PermissionHelper.hasLocationPermission(activity.contextActivity) && !PermissionHelper.hasContactsPermission(activity.contextActivity)) {
                    Messages.logDebug("permissions", "Fine granted only");
                    // Example: location granted and contacts denied reaches here and asks only for
                    // contacts, with code 12.
                    PermissionHelper.requestContactsPermission(activity.contextActivity, 12);
                } else {
                    // This else covers two cases, contacts only and neither granted; both request
                    // location with code 13, so with neither granted contacts are not asked for on
                    // this tap.
                    if (!PermissionHelper.hasLocationPermission(activity.contextActivity) && PermissionHelper.hasContactsPermission(activity.contextActivity)) {
                        contactOnly = 1;
                    } else {
                        contactOnly = 0;
                    }
                    if (contactOnly != 0) {
                        Messages.logDebug("permissions", "Contact Granted only");
                    } else {
                        Messages.logDebug("permissions", "Both Else");
                    }
                    PermissionHelper.requestLocationPermission(activity.contextActivity, 13);
                }
                break;
            }

            case 1: {
                DashboardActivity activity = this.activity;
                // Each dialog is checked with isShowing first, so a skip with only one dialog open
                // closes just that one.
                if (activity.advancedPermissionDialog.isShowing()) {
                    activity.advancedPermissionDialog.dismiss();
                }
                if (activity.permissionDialog.isShowing()) {
                    activity.permissionDialog.dismiss();
                }
                Messages.logAnalyticsEvent(activity.contextActivity, " Permission dialog skip Button Clicked -> Dashboard Activity");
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

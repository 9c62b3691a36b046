/*
 * Drives the speed-meter entry and two permission dialog buttons, chosen by kind. With location
 * granted, kind 0 starts a settings check with action 66, which LocationSettingsSuccessHandler
 * turns into the speed meter screen; without it, location is requested with code 8. Kind 1 is a
 * skip on the advanced dialog, and any other kind asks for call-log access.
 */
package dashboard.listeners;

import android.view.View;

import com.solrero.alrirel.ui.DashboardActivity;

import app.location.Messages;
import app.location.PermissionHelper;
import app.binding.ConstraintBinding;

/**
 * Dashboard click listener. The kind field selects behaviour:
 * 0 = navigate on grant, 1 = location refused, other = read call log.
 */
public final class LocationPermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final DashboardActivity activity;

    public LocationPermissionClickListener(DashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                DashboardActivity activity = this.activity;
                if (PermissionHelper.hasLocationPermission(activity.contextActivity)) {
                    // GPS state is not checked first here, unlike the compass button; once
                    // permission is held the settings check is started.
                    activity.checkLocationSettings(66, false);
                } else {
                    PermissionHelper.requestLocationPermission(activity.contextActivity, 8);
                }
                break;
            }

            case 1: {
                DashboardActivity activity = this.activity;
                int defaultType = DashboardActivity.DEFAULT_TYPE;
                Messages.showSnackbar(((ConstraintBinding) activity.binding).buttonLayout, "Consider Granting Location Permission in order to proceed !!");
                activity.advancedPermissionDialog.dismiss();
                break;
            }

            default: {
                DashboardActivity activity = this.activity;
                // The request goes straight to the context activity with code 9, not through
                // PermissionHelper.
                activity.contextActivity.requestPermissions(new String[]{"android.permission.READ_CALL_LOG"}, 9);
                Messages.logAnalyticsEvent(activity.contextActivity, "Read Call Log Permission Dialog PopUp on : Read Call Logs Dashboard");
                activity.permissionDialog.dismiss();
                break;
            }
        }
    }
}

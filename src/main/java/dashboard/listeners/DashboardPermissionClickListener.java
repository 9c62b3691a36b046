/*
 * Dashboard click handler for the location permission dialog, with mode picking the branch. Mode 0
 * checks location settings when permission is held and requests permission otherwise. Mode 1 skips
 * with a snackbar and dismisses the dialog. Other modes request permission, log the event and
 * dismiss the dialog.
 */
package dashboard.listeners;

import android.view.View;

import com.solrero.alrirel.ui.DashboardActivity;

import app.binding.ConstraintBinding;
import app.location.Messages;
import app.location.PermissionHelper;

public final class DashboardPermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final DashboardActivity dashboard;

    public DashboardPermissionClickListener(DashboardActivity dashboard, int mode) {
        this.mode = mode;
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // With permission, location settings are checked with code 55. Without it,
                // permission is requested with code 7.
                if (PermissionHelper.hasLocationPermission(dashboard.contextActivity)) {
                    dashboard.checkLocationSettings(55, false);
                } else {
                    PermissionHelper.requestLocationPermission(dashboard.contextActivity, 7);
                }
                break;
            case 1:
                Messages.showSnackbar(((ConstraintBinding) dashboard.binding).buttonLayout, "Consider Granting Permission in order to proceed !!");
                Messages.logAnalyticsEvent(dashboard.contextActivity, "Skip Pressed on Location Permission Dialog PopUp on : Speed MeterButton");
                dashboard.permissionDialog.dismiss();
                break;
            default:
                // Shares request code 7 with mode 0, so the two requests cannot be told apart by
                // code alone.
                PermissionHelper.requestLocationPermission(dashboard.contextActivity, 7);
                Messages.logAnalyticsEvent(dashboard.contextActivity, "Location Permission Dialog PopUp on : Route Finder Button");
                dashboard.permissionDialog.dismiss();
                break;
        }
    }
}

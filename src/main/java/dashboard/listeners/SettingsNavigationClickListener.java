/*
 * Handles three dashboard buttons, chosen by kind: opening this app's system details screen,
 * skipping the call-logger permission dialog, and moving to the side navigation screen. Only the
 * first and last start an activity. The skip shows a snackbar, logs and closes permissionDialog.
 */
package dashboard.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solrero.alrirel.ui.DashboardActivity;
import com.solrero.alrirel.ui.SideNavigationActivity;

import app.binding.ConstraintBinding;
import app.location.Messages;

import java.util.Objects;

/**
 * Dashboard click listener. The kind field selects:
 * 0 = app settings, 1 = skip on call logger dialog, other = side navigation.
 */
public final class SettingsNavigationClickListener implements View.OnClickListener {

    public final int kind; // 0 = app settings, 1 = skip call logger, other = side navigation
    public final DashboardActivity activity;

    public SettingsNavigationClickListener(DashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                DashboardActivity activity = this.activity;
                int defaultType = DashboardActivity.DEFAULT_TYPE;
                Objects.requireNonNull(activity);
                // The package URI from getPackageName points system settings at this app's own
                // entry, where permissions can be changed by hand.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                // advancedPermissionDialog closes only if it is showing, and only after the
                // settings screen has been started.
                if (activity.advancedPermissionDialog.isShowing()) {
                    activity.advancedPermissionDialog.dismiss();
                    break;
                }
                break;
            }
            case 1: {
                DashboardActivity activity = this.activity;
                int defaultType = DashboardActivity.DEFAULT_TYPE;
                Messages.showSnackbar(((ConstraintBinding) activity.binding).buttonLayout, "Consider Granting Permission in order to proceed !!");
                Messages.logAnalyticsEvent(activity.contextActivity, "Skip Pressed on Location Permission Dialog PopUp on : Call Logger");
                // The call-logger skip closes permissionDialog, the same dialog
                // LocationPermissionClickListener's call-log request closes.
                activity.permissionDialog.dismiss();
                break;
            }

            default: {
                DashboardActivity activity = this.activity;
                int defaultType = DashboardActivity.DEFAULT_TYPE;
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity.contextActivity, SideNavigationActivity.class);
                intent.setFlags(32768);
                intent.setFlags(67108864);
                activity.startActivity(intent);
                break;
            }
        }
    }
}

/*
 * Dashboard click handler whose mode picks one of four actions. These are the locator flow,
 * dismissing the advanced permission dialog with a hint, opening this app's system settings page,
 * or opening the speedometer promotion link. The locator flow checks tracking permissions, then
 * GPS, then notification permission. Only when all three pass does it show an ad whose completion
 * goes to ShareLocationNavigator mode 1.
 */
package dashboard.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.solrero.alrirel.ui.DashboardActivity;
import com.live.mobile.location.tracker.R;

import ads.AdManager;
import app.binding.ConstraintBinding;
import app.location.LocationHelper;
import app.location.Messages;
import app.location.PermissionHelper;

public final class DashboardActionClickListener implements View.OnClickListener {
    public final int mode;
    public final DashboardActivity dashboard;

    public DashboardActionClickListener(DashboardActivity dashboard, int mode) {
        this.mode = mode;
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Each failed check ends this click at its own remedy: request code 14 for
                // permissions, location settings with 88, or the notification request. None of
                // these shows the ad.
                if (PermissionHelper.hasTrackingPermissions(dashboard.contextActivity)) {
                    if (LocationHelper.isGpsEnabled(dashboard.contextActivity)) {
                        if (dashboard.isNotificationPermissionGranted()) {
                            dashboard.logButtonClick("Locator");
                            AdManager.getInstance().showAd(dashboard.activity, new ShareLocationNavigator(dashboard, 1));
                        } else {
                            dashboard.requestNotificationPermission();
                        }
                    } else {
                        dashboard.checkLocationSettings(88, true);
                    }
                } else {
                    PermissionHelper.requestTrackingPermissions(dashboard, 14);
                }
                break;
            case 1:
                Messages.showSnackbar(((ConstraintBinding) dashboard.binding).buttonLayout, "Consider Granting Location Permission in order to proceed !!");
                dashboard.advancedPermissionDialog.dismiss();
                break;
            case 2:
                // The package: URI built from this app's package name points the settings screen
                // at this app's own details page.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", dashboard.getPackageName(), null);
                intent.setData(uri);
                dashboard.startActivity(intent);
                // The dialog is dismissed only after the settings activity has been started.
                if (dashboard.permissionDialog.isShowing()) {
                    dashboard.permissionDialog.dismiss();
                }
                Messages.logAnalyticsEvent(dashboard.contextActivity, "App Info Open in settings to enable permission ");
                break;
            default:
                Messages.logAnalyticsEvent(dashboard.contextActivity, " SpeedoMeter Ad Button Clicked  in  -> Dashboard Activity  ");
                // The link comes from the ad_url_speedometer string resource and opens in whatever
                // app handles ACTION_VIEW for it.
                dashboard.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dashboard.getString(R.string.ad_url_speedometer))));
                break;
        }
    }
}

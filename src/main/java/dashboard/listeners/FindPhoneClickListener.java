/*
 * Routes taps on the find-my-phone button and on a location dialog button. Kind 0 opens the
 * FindMyPhone screen only once tracking permissions are held and GPS is on; otherwise it starts a
 * settings check or a permission request. Every other kind requests location and closes
 * permissionDialog.
 */
package dashboard.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solrero.alrirel.find_my_phone.FindMyPhone;
import com.solrero.alrirel.ui.DashboardActivity;

import app.location.LocationHelper;
import app.location.Messages;
import app.location.PermissionHelper;
import app.net.SharedHelpers;

/**
 * Find-my-phone click listener. The kind field selects the primary
 * behaviour (0) or the location permission request from the dialog (other).
 */
public final class FindPhoneClickListener implements View.OnClickListener {
    public final int kind;
    public final DashboardActivity activity;

    public FindPhoneClickListener(DashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                DashboardActivity activity = this.activity;
                Messages.logAnalyticsEvent(activity.contextActivity, "Find my Phone Clicked on Dashboard");
                // Tracking permissions, not only location, are required here; when they are
                // missing, the request goes through the dashboard activity itself with code 19.
                if (PermissionHelper.hasTrackingPermissions(activity.contextActivity)) {
                    if (LocationHelper.isGpsEnabled(activity.contextActivity)) {
                        activity.logButtonClick("FindMyPhone");
                        Context context = activity.contextActivity;
                        SharedHelpers.checkParameterNotNull(context, "context");
                        context.startActivity(new Intent(context, FindMyPhone.class));
                    } else {
                        // 77 is the action LocationSettingsSuccessHandler turns into the same
                        // FindMyPhone launch, so the GPS-off path ends on the same screen once
                        // settings are satisfied.
                        activity.checkLocationSettings(77, true);
                    }
                } else {
                    PermissionHelper.requestTrackingPermissions(activity, 19);
                }
                break;
            }
            default: {
                DashboardActivity activity = this.activity;
                // Request code 1 is the same one NumberInfoClickListener sends when its button
                // finds location missing.
                PermissionHelper.requestLocationPermission(activity.contextActivity, 1);
                Messages.logAnalyticsEvent(activity.contextActivity, "Location Permission Dialog PopUp on : Number Locator Button");
                activity.permissionDialog.dismiss();
                break;
            }
        }
    }
}

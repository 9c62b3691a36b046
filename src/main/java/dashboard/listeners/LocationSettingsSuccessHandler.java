/*
 * Runs once a location settings check succeeds and resumes the dashboard action given by the
 * action code. Each code either starts a screen directly or shows an ad whose callback carries on.
 * Codes 88 and 99 first require notification permission, and code 22 checks location and contacts
 * again. A code that matches no branch does nothing beyond the debug log.
 */
package dashboard.listeners;

import android.content.Context;
import android.content.Intent;

import com.solrero.alrirel.compass.SelectionMediumCompass;
import com.solrero.alrirel.find_my_phone.FindMyPhone;
import com.solrero.alrirel.routefinder.RouteSelectionMedium;
import com.solrero.alrirel.share_location.ShareLocation_Map;
import com.solrero.alrirel.speedometer.SelectionMediumSpeedMeter;
import com.solrero.alrirel.ui.DashboardActivity;

import ads.AdManager;
import app.location.Messages;
import app.location.PermissionHelper;
import app.net.SharedHelpers;
import app.listeners.MultiResultCallback;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.live.mobile.location.tracker.R;

import java.util.Objects;

/**
 * Continues the dashboard action selected by the action code once the
 * location settings are satisfied.
 */
public final class LocationSettingsSuccessHandler implements OnSuccessListener<Object> {
    public final DashboardActivity activity;
    public final int action;
    /**
     * withContact is read only for action 22; every other action ignores it.
     */
    public final boolean withContact;

    public LocationSettingsSuccessHandler(DashboardActivity activity, int action, boolean withContact) {
        this.activity = activity;
        this.action = action;
        this.withContact = withContact;
    }

    @Override
    public void onSuccess(Object obj) {
        DashboardActivity activity = this.activity;
        int action = this.action;
        boolean withContact = this.withContact;
        // The result is cast only, and none of its fields are read. A non-LocationSettingsResponse
        // argument throws ClassCastException.
        LocationSettingsResponse result = (LocationSettingsResponse) obj;
        int defaultType = DashboardActivity.DEFAULT_TYPE;
        Objects.requireNonNull(activity);
        Messages.logDebug("gps", "onSuccess() called with: locationSettingsResponse = [\" + locationSettingsResponse + \"]");
        // The codes are those the dashboard buttons pass to checkLocationSettings; for example
        // FindPhoneClickListener passes 77 and CompassClickListener passes 44.
        if (action == 77) {
            activity.logButtonClick("Find_My_Phone");
            Context context = activity.contextActivity;
            SharedHelpers.checkParameterNotNull(context, "context");
            context.startActivity(new Intent(context, FindMyPhone.class));
        } else if (action == 88) {
            // Without notification permission, the request takes the place of the action: no click
            // is logged, no ad is shown, and nothing further happens here.
            if (!activity.isNotificationPermissionGranted()) {
                activity.requestNotificationPermission();
            } else {
                activity.logButtonClick("Locator");
                // IsdNavigator is built with 1 here, while the ISD button builds it with 0.
                AdManager.getInstance().showAd(activity.activity, new IsdNavigator(activity, 1));
            }
        } else if (action == 99) {
            if (!activity.isNotificationPermissionGranted()) {
                activity.requestNotificationPermission();
            } else {
                activity.logButtonClick("Add_Friend");
                // FriendNavigator is built with 1 here, while the GPS-on path of
                // NumberInfoClickListener builds it with 0.
                AdManager.getInstance().showAd(activity.activity, new FriendNavigator(activity, 1));
            }
        } else if (action == 11) {
            activity.logButtonClick("Number_Info");
            // AddFriendNavigator is built with 1 here, while the GPS-on path of
            // NumberLocatorClickListener builds it with 0.
            AdManager.getInstance().showAd(activity.activity, new AddFriendNavigator(activity, 1));
        } else if (action == 22) {
            // Both permissions are read again here rather than taken from the tap that started the
            // check.
            if (PermissionHelper.hasLocationPermission(activity.contextActivity) && PermissionHelper.hasContactsPermission(activity.contextActivity)) {
                // Example: both permissions granted but withContact false means nothing happens at
                // all.
                if (withContact) {
                    activity.logButtonClick("Contact_Info");
                    // This showAd receives the dashboard itself, where the other branches pass its
                    // activity field.
                    AdManager.getInstance().showAd(activity, new MultiResultCallback(activity, 2));
                }
            } else {
                // A missing permission leads to the advanced permission dialog and not to a direct
                // request; its button asks for whichever of the two is missing.
                activity.showAdvancedPermissionDialog(activity.getString(R.string.access_contact_loc), "BOTH_DENIED", true);
            }
        } else if (action == 33) {
            activity.logButtonClick("ShareLocation");
            // Share location and compass open through static start helpers, with no ad before
            // them.
            ShareLocation_Map.start(activity.contextActivity);
        } else if (action == 44) {
            activity.logButtonClick("Compass");
            SelectionMediumCompass.start(activity.contextActivity);
        } else if (action == 55) {
            // Route finder and speed meter start their screens by Intent at once, also without an
            // ad.
            activity.logButtonClick("Route_Finder");
            activity.contextActivity.startActivity(new Intent(activity.contextActivity, RouteSelectionMedium.class));
        } else if (action == 66) {
            activity.logButtonClick("SpeedoMeter");
            Context context = activity.contextActivity;
            SharedHelpers.checkParameterNotNull(context, "context");
            context.startActivity(new Intent(context, SelectionMediumSpeedMeter.class));
        }
    }
}

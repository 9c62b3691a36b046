/*
 * Dispatches a button click by the action code given at construction, and casts target to the type
 * that code expects. Code 0 hides the activate button and starts DontTouchMyPhoneServices on the
 * touch screen, 1 dismisses a dialog, 2 finishes the invitation screen, 3 logs an analytics event
 * and then opens one of three live-location screens, and any other value switches route finding to
 * walking. A target of the wrong type for its code throws ClassCastException only when the click
 * happens.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.solrero.alrirel.find_my_phone.donttouchphone.DontTouchMyPhoneActivity;
import com.solrero.alrirel.find_my_phone.donttouchphone.DontTouchMyPhoneServices;
import com.solrero.alrirel.find_my_phone.last_hope_message.add_messsage.AddMessagePhoneNumberActivity;
import com.solrero.alrirel.get_live_location.main.AddFriendActivity;
import com.solrero.alrirel.get_live_location.main.GetLiveLocationMainActivity;
import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.solrero.alrirel.get_live_location.share_invitation.ShareInvitationCodeActivity;
import com.solrero.alrirel.isd.InternationalISD_AdvancedActivity;
import com.solrero.alrirel.routefinder.activites.RouteFinder;

import java.util.Objects;

import androidx.core.content.ContextCompat;
import app.prefs.PrefStore;
import app.prefs.AppPreferences;

public final class ActivityButtonClickListener implements View.OnClickListener {
    /**
     * Typed as Object because each action code casts it to a different class inside onClick.
     */
    public final Object target;
    public final int action;

    public ActivityButtonClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Every case ends in return, so no case falls through into the next.
        switch (this.action) {
            case 0:
                DontTouchMyPhoneActivity touchActivity = (DontTouchMyPhoneActivity) this.target;
                int i = DontTouchMyPhoneActivity.NO_FLAGS;
                touchActivity.binding.activateButton.setVisibility(4);
                // The activate button was just made invisible (4 is View.INVISIBLE). Both flags are
                // set before refreshVisibility reads them.
                touchActivity.buttonsVisible = false;
                touchActivity.showExtraButton = true;
                // startForegroundService falls back to startService below API 26. The serviceRunning
                // check keeps a second click from starting it twice.
                if (!touchActivity.serviceRunning) {
                    ContextCompat.startForegroundService(touchActivity, new Intent(touchActivity, DontTouchMyPhoneServices.class));
                    touchActivity.serviceRunning = true;
                }
                // Runs last, so it sees the flags and serviceRunning after this click has updated
                // them.
                touchActivity.refreshVisibility();
                return;
            case 1:
                Dialog dialog = (Dialog) this.target;
                int i1 = AddMessagePhoneNumberActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            case 2:
                Activity shareActivity = (ShareInvitationCodeActivity) this.target;
                int i3 = ShareInvitationCodeActivity.UNSET_VALUE;
                shareActivity.finish();
                return;
            case 3:
                InternationalISD_AdvancedActivity isdActivity = (InternationalISD_AdvancedActivity) this.target;
                int i4 = InternationalISD_AdvancedActivity.UNSET_VALUE;
                // A null target passes the cast above, so this is where a null fails, before any
                // analytics or navigation.
                Objects.requireNonNull(isdActivity);
                Bundle bundle = new Bundle();
                // The event carries one string parameter that names the button, logged under its
                // own event name.
                bundle.putString("button_name", "Country_Location_getLiveLocation_button");
                isdActivity.analytics.logEvent("Country_Location_getLiveLocation_button_clicked", bundle);
                // The order matters. A saved device name wins even when there are no devices. Only
                // without it does an empty device list lead to the main screen instead of the map.
                if (PrefStore.getDeviceName() != null) {
                    // The caller is passed as a plain string literal naming the ISD screen.
                    AddFriendActivity.start(isdActivity.context, "InternationalISD_AdvancedActivity");
                } else if (!PrefStore.isMapFirstRun()) {
                    Log.e("getLiveLocationButton", "Device list is empty ");
                    GetLiveLocationMainActivity.start(isdActivity.context);
                } else {
                    // Reached only when no device name is saved and isMapFirstRun returns true,
                    // and the log records that true value before the map tracking screen opens.
                    Log.e("getLiveLocationButton", "populatingFields: " + PrefStore.isMapFirstRun());
                    MapsFriendTrackingActivity.start(isdActivity.context);
                }
                return;
            // Every code other than 0 to 3 lands here, so a new action code needs its own case, or
            // its target will be cast to RouteFinder.
            default:
                RouteFinder routeFinder = (RouteFinder) this.target;
                int i2 = RouteFinder.BIKE_MODE;
                Objects.requireNonNull(routeFinder);
                // The mode is saved before selectWalk runs, so any read of the saved ride mode
                // during selectWalk already sees RIDE_WALK.
                AppPreferences.saveRideMode("RIDE_WALK");
                routeFinder.selectWalk();
                return;
        }
    }
}

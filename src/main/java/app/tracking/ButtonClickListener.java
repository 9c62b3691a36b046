/*
 * Handles clicks for several screens with one listener class. The mode given at construction picks
 * which activity type host is cast to and what the click does: showing an ad before a follow-up
 * action, sharing a screenshot, starting activities, a foreground service or a map, or filling a
 * field from the clipboard. Modes 0 to 8 each expect a specific activity type, and any other mode
 * is treated as the side navigation screen, so a host that does not match its mode fails with
 * ClassCastException on click.
 */
package app.tracking;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import ads.AdManager;

import app.binding.AbstractCallerCardBinding;

import app.location.Messages;
import app.location.PermissionHelper;
import app.location.ScreenshotHelper;

import app.prefs.PrefStore;

import com.solrero.alrirel.compass.SelectionMediumCompass;
import com.solrero.alrirel.contactmap.ContactOnMapDetailActivity;
import com.solrero.alrirel.find_my_phone.last_hope_message.MainLastHopeMessageActivity;
import com.solrero.alrirel.find_my_phone.last_hope_message.add_messsage.AddMessagePhoneNumberActivity;
import com.solrero.alrirel.find_my_phone.snatching_phone.SnatchingMainActivity;
import com.solrero.alrirel.find_my_phone.snatching_phone.SnatchingServices;
import com.solrero.alrirel.get_live_location.main.AddFriendActivity;
import com.solrero.alrirel.get_live_location.main.GetLiveLocationMainActivity;
import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.solrero.alrirel.get_live_location.receive_invitation.AddReceiveInvitationCodeActivity;
import com.solrero.alrirel.locator_on_map.NumberLocatorMiddleActivity;
import com.solrero.alrirel.routefinder.RouteSelectionMedium;
import com.solrero.alrirel.routefinder.activites.NearByPlacesActivity;
import com.solrero.alrirel.share_location.ShareLocation_Map;
import com.solrero.alrirel.std.LocalSTDMiddle;
import com.solrero.alrirel.ui.SideNavigationActivity;

import androidx.core.content.ContextCompat;

import fragments.ScreenAction;

import util.MapLauncher;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * mode is read on every click, and host must be the activity type that this mode's branch
     * casts to.
     */
    public final int mode;

    public final androidx.appcompat.app.AppCompatActivity host;

    public ButtonClickListener(androidx.appcompat.app.AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
        case 0: {
            SelectionMediumCompass screen = (SelectionMediumCompass) host;
            screen.logButtonClick("CompassAnalogButton");
            // ScreenAction(screen, 1) is handed to showAd rather than run directly here.
            AdManager.getInstance().showAd(screen, new ScreenAction(screen, 1));
            return;
        }
        case 1: {
            ContactOnMapDetailActivity screen = (ContactOnMapDetailActivity) host;
            android.view.View target = ((AbstractCallerCardBinding) screen.binding).contentLayout;
            // Captures the binding's contentLayout as an image and passes the result straight to
            // share.
            ScreenshotHelper.share(screen.activity, ScreenshotHelper.capture(target));
            return;
        }
        case 2: {
            MainLastHopeMessageActivity screen = (MainLastHopeMessageActivity) host;
            // The activity is started for a result with request code 1, so its reply comes back to
            // this screen's result callback tagged with 1.
            screen.startActivityForResult(new Intent(screen, AddMessagePhoneNumberActivity.class), 1);
            return;
        }
        case 3: {
            SnatchingMainActivity screen = (SnatchingMainActivity) host;
            // The row is hidden and both flags are set before the service check, and
            // updateButtonVisibility is called only after all of them.
            screen.binding.rowOne.setVisibility(View.INVISIBLE);
            screen.buttonVisible = false;
            screen.buttonsHidden = true;
            // The serviceRunning flag stops repeated clicks from starting the foreground service
            // again once this screen has started it.
            if (!screen.serviceRunning) {
                ContextCompat.startForegroundService(screen, new Intent(screen, SnatchingServices.class));
                screen.serviceRunning = true;
            }
            screen.updateButtonVisibility();
            return;
        }
        case 4: {
            MapsFriendTrackingActivity screen = (MapsFriendTrackingActivity) host;
            screen.logButtonClick("refresh_Button");
            // A full 0 to 360 degree turn over 3000 ms, started before requestLastLocation is
            // called.
            ObjectAnimator rotation = ObjectAnimator.ofFloat(screen.binding.refreshIcon, "rotation", 0f, 360f);
            rotation.setDuration(3000);
            rotation.start();
            screen.requestLastLocation();
            friends.FriendAdapter adapter = screen.adapter;
            int preSelectedIndex = adapter.selectedPosition;
            // -1 marks no selection. A selected row is cleared and only that row is refreshed; for
            // example, selectedPosition 2 becomes -1 and refreshItem(2) redraws it.
            if (preSelectedIndex != -1) {
                adapter.selectedPosition = -1;
                adapter.refreshItem(preSelectedIndex);
            }
            return;
        }
        case 5: {
            AddReceiveInvitationCodeActivity screen = (AddReceiveInvitationCodeActivity) host;
            ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            // A null or empty result at any stage (clipboard, clip, first item or its text) falls
            // through to the error message. Only non-empty text in the first item fills the field
            // and returns.
            if (clipboard != null && clipboard.hasPrimaryClip()) {
                ClipData clip = clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    ClipData.Item item = clip.getItemAt(0);
                    CharSequence text = item.getText();
                    if (text != null && text.length() > 0) {
                        ((androidx.appcompat.widget.AppCompatEditText) screen.binding.storeProvider).setText(text.toString());
                        return;
                    }
                }
            }
            ((TextView) screen.binding.executorProvider).setText("Clipboard is empty. Please copy the code first.");
            ((TextView) screen.binding.executorProvider).setVisibility(android.view.View.VISIBLE);
            return;
        }
        case 6: {
            NumberLocatorMiddleActivity screen = (NumberLocatorMiddleActivity) host;
            Bundle bundle = new Bundle();
            bundle.putString("button_name", "Numbr_Locator_GetLiveLocation_button");
            screen.analytics.logEvent("Numbr_Locator_GetLiveLocation_button_clicked", bundle);
            // A stored device name takes precedence over the first-run flag; isMapFirstRun is
            // checked only when the name is null, to choose between the tracking map and the main
            // live-location screen.
            if (PrefStore.getDeviceName() != null)
                AddFriendActivity.start(screen.activity, "NumberLocatorMiddleActivity");
            else if (PrefStore.isMapFirstRun()) {
                Log.e("getLiveLocationButton", "populatingFields: " + PrefStore.isMapFirstRun());
                MapsFriendTrackingActivity.start(screen.activity);
            } else
                GetLiveLocationMainActivity.start(screen.activity);
            return;
        }
        case 7: {
            RouteSelectionMedium screen = (RouteSelectionMedium) host;
            // Without location permission, this requests it with request code 55 instead of
            // opening the nearby-places screen.
            if (PermissionHelper.hasLocationPermission((screen.activity))) {
                Messages.logAnalyticsEvent(screen.activity, "NearBy Places Clicked from Route Finder Selection Activity");
                screen.activity.startActivity(new Intent(screen.activity, NearByPlacesActivity.class));
            } else {
                PermissionHelper.requestLocationPermission(screen.activity, 55);
            }
            return;
        }
        case 8: {
            ShareLocation_Map screen = (ShareLocation_Map) host;
            // Opens a map at the latitude and longitude held by the screen.
            MapLauncher.open(screen.activity, screen.latitude, screen.longitude);
            return;
        }
        // Every mode other than 0 to 8 ends up here and casts host to SideNavigationActivity.
        default: {
            SideNavigationActivity screen = (SideNavigationActivity) host;
            screen.context.startActivity(new Intent(screen.context, LocalSTDMiddle.class));
            return;
        }
        }
    }
}

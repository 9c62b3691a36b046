/*
 * Dispatches a click by action code, and each code expects its own target type. Code 0 shows the
 * activate button and stops DontTouchMyPhoneServices, 1 reads the battery state and then either
 * starts ChargerService or fades in a prompt, 2 finishes the live-location main screen, and 3
 * copies the invitation code to the clipboard. Code 4 opens MyLocation or requests location
 * permission, 5 opens a geo search for a nearby place type, and any other code launches
 * NumberLocatorOnMapAdvanced.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import app.location.PermissionHelper;
import app.location.Messages;

import com.solrero.alrirel.find_my_phone.donttouchphone.DontTouchMyPhoneActivity;
import com.solrero.alrirel.find_my_phone.donttouchphone.DontTouchMyPhoneServices;
import com.solrero.alrirel.find_my_phone.unplug_charger.ChargerService;
import com.solrero.alrirel.find_my_phone.unplug_charger.DontUnplugCharger;
import com.solrero.alrirel.get_live_location.main.GetLiveLocationMainActivity;
import com.solrero.alrirel.get_live_location.share_invitation.ShareInvitationCodeActivity;
import com.solrero.alrirel.locator_on_map.NumberLocatorOnMapAdvanced;
import com.solrero.alrirel.routefinder.RouteSelectionMedium;
import com.solrero.alrirel.routefinder.activites.MyLocation;
import com.solrero.alrirel.routefinder.activites.NearByPlacesActivity;
import com.solrero.alrirel.ui.SideNavigationActivity;

import java.util.Objects;

import app.net.SharedHelpers;
import app.routefinder.places.NearByPlacesAdapter;

public final class ButtonActionClickListener implements android.view.View.OnClickListener {
    public final Object target;
    public final int action;

    public ButtonActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:
                DontTouchMyPhoneActivity touchActivity = (DontTouchMyPhoneActivity) this.target;
                int i = DontTouchMyPhoneActivity.NO_FLAGS;
                touchActivity.binding.activateButton.setVisibility(0);
                // This mirrors ActivityButtonClickListener case 0: the activate button is now shown (0 is
                // View.VISIBLE) and the flags are flipped.
                touchActivity.buttonsVisible = true;
                touchActivity.showExtraButton = false;
                // The service is stopped only if it was started, which keeps serviceRunning in
                // step with case 0 of ActivityButtonClickListener.
                if (touchActivity.serviceRunning) {
                    touchActivity.stopService(new Intent(touchActivity, DontTouchMyPhoneServices.class));
                    touchActivity.serviceRunning = false;
                }
                touchActivity.refreshVisibility();
                return;
            case 1:
                boolean isCharging;
                DontUnplugCharger chargerActivity = (DontUnplugCharger) this.target;
                int i1 = DontUnplugCharger.DEFAULT_VALUE;
                Objects.requireNonNull(chargerActivity);
                // Registering a null receiver for this broadcast returns the last sticky battery
                // intent, or null if none exists, and null is treated as not charging.
                Intent batteryIntent = chargerActivity.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                if (batteryIntent == null) {
                    isCharging = false;
                } else {
                    // -1 is returned when an extra is missing, and it matches no accepted value.
                    // For example, status 2 with plugged 2 counts as charging, while status 5 with
                    // plugged -1 does not.
                    int status = batteryIntent.getIntExtra("status", -1);
                    int plugged = batteryIntent.getIntExtra("plugged", -1);
                    // Charging or full, and plugged into USB, AC or wireless
                    if ((status == 2 || status == 5) && (plugged == 2 || plugged == 1 || plugged == 4)) {
                        isCharging = true;
                    } else {
                        isCharging = false;
                    }
                }

                if (isCharging) {
                    // 4 is View.INVISIBLE; the two flags flip before updateButtonVisibility reads
                    // them, and only then does ChargerService start.
                    chargerActivity.binding.subtitleText.setVisibility(4);
                    chargerActivity.buttonVisible = false;
                    chargerActivity.secondButtonVisible = true;
                    chargerActivity.updateButtonVisibility();
                    chargerActivity.startService(new Intent(chargerActivity, ChargerService.class));
                } else {
                    // Otherwise the hint fades in over 1000 ms, and the one Animation object
                    // drives both the subtitle and the title.
                    Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                    fadeIn.setDuration(1000);
                    chargerActivity.binding.subtitleText.setVisibility(0);
                    chargerActivity.binding.subtitleText.startAnimation(fadeIn);
                    chargerActivity.binding.titleText.startAnimation(fadeIn);
                }
                return;
            case 2:
                Activity liveLocationActivity = (GetLiveLocationMainActivity) this.target;
                int i2 = GetLiveLocationMainActivity.DEFAULT_VALUE;
                liveLocationActivity.finish();
                return;
            case 3:
                ShareInvitationCodeActivity shareActivity = (ShareInvitationCodeActivity) this.target;
                // The code shown in titleView is what gets copied, and an empty view gives the "No
                // token to copy" toast instead.
                String tokenText = shareActivity.binding.titleView.getText().toString();
                if (!TextUtils.isEmpty(tokenText)) {
                    // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                    ClipboardManager clipboard = (ClipboardManager) shareActivity.getSystemService("clipboard");
                    ClipData clip = ClipData.newPlainText("Invitation Code", tokenText);
                    clipboard.setPrimaryClip(clip);
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(shareActivity, "Token copied to clipboard", 0).show();
                } else {
                    Toast.makeText(shareActivity, "No token to copy", 0).show();
                }
                return;
            case 4:
                RouteSelectionMedium routeSelection = (RouteSelectionMedium) this.target;
                // Without permission, this click only requests it with code 55, and MyLocation is
                // not opened until a later click finds the permission granted.
                if (PermissionHelper.hasLocationPermission(routeSelection.activity)) {
                    Messages.logAnalyticsEvent(routeSelection.activity, "My Location Clicked from Route Finder Selection Activity");
                    Context context = routeSelection.activity;
                    context.startActivity(new Intent(context, MyLocation.class));
                } else {
                    PermissionHelper.requestLocationPermission(routeSelection.activity, 55);
                }
                return;
            case 5:
                NearByPlacesAdapter.PlaceViewHolder viewHolder = (NearByPlacesAdapter.PlaceViewHolder) this.target;
                NearByPlacesAdapter adapter = viewHolder.owner;
                NearByPlacesAdapter.ActivityRef activityRef = adapter.host;
                // position() picks the entry of placeTypes to search, and an index outside the
                // array throws ArrayIndexOutOfBoundsException.
                int position = viewHolder.position();

                // host is cast to NearByPlacesActivity, so this case works only when the adapter
                // is owned by that activity.
                NearByPlacesActivity activity = (NearByPlacesActivity) activityRef;
                // The geo URI with a q parameter asks a maps app to search for that text near the
                // given point, so a place type such as pharmacy yields geo:0,0?q=pharmacy.
                Uri uri = Uri.parse("geo:0,0?q=" + activity.placeTypes[position]);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Restricting the intent to one package means startActivity throws
                // ActivityNotFoundException when that app is not installed.
                intent.setPackage("com.google.android.apps.maps");
                activity.startActivity(intent);
                return;
            // Any code other than 0 to 5 lands here and casts the target to
            // SideNavigationActivity.
            default:
                SideNavigationActivity sideNavigation = (SideNavigationActivity) this.target;
                int i4 = SideNavigationActivity.ZERO_FLAG;
                SharedHelpers.checkParameterNotNull(sideNavigation, "this$0");
                NumberLocatorOnMapAdvanced.launch(sideNavigation.context);
                return;
        }
    }
}

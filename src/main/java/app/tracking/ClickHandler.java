/*
 * Routes clicks from many screens through one listener: each instance pairs a target object with
 * an integer kind, and onClick casts target to the type that kind expects before acting on it.
 * Some kinds start an activity directly, some only after an interstitial via AdManager with a
 * completion callback, and one only after a location permission check. Others reset screen state
 * or toggle password masking. Because the cast happens at click time, a handler built with a
 * mismatched target and kind fails only when clicked, with a ClassCastException. Any kind other
 * than 0 to 7 falls to the password toggle.
 */
package app.tracking;

import friends.FriendAdapter;

import ads.AdManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import app.binding.LocatorBinding;

import com.solrero.alrirel.compass.SelectionMediumCompass;
import com.solrero.alrirel.find_my_phone.last_hope_message.MainLastHopeMessageActivity;
import com.solrero.alrirel.find_my_phone.last_hope_message.info.LastHopeInfoActivity;
import com.solrero.alrirel.find_my_phone.snatching_phone.SnatchingMainActivity;
import com.solrero.alrirel.find_my_phone.snatching_phone.SnatchingServices;
import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.solrero.alrirel.routefinder.RouteSelectionMedium;
import com.solrero.alrirel.routefinder.activites.SatelliteMapActivity;
import com.solrero.alrirel.share_location.ShareLocation_Map;
import com.solrero.alrirel.std.LocalSTDAdvanced;
import com.solrero.alrirel.std.LocalSTDMiddle;
import com.solrero.alrirel.ui.SideNavigationActivity;

import util.MapLauncher;

import app.listeners2.CallbackDispatcher;

import app.location.Messages;
import app.location.PermissionHelper;

import widgets.PasswordToggle;

public final class ClickHandler implements View.OnClickListener {
    /**
     * kind selects the branch in onClick and target is the object that branch reads and drives;
     * both are fixed at construction.
     */
    public final int kind; public final Object target;
    public ClickHandler(Object target, int kind){this.kind=kind; this.target=target;}
    @Override public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SelectionMediumCompass compass = (SelectionMediumCompass) target;
                compass.logButtonClick("CompassDigitalButton");
                // The compass screen opens only when the ad flow calls
                // CompassDigitalNavigator.onComplete, so navigation waits for the ad to finish.
                AdManager.getInstance().showAd(compass, new CompassDigitalNavigator(compass));
                break;
            }
            case 1: LastHopeInfoActivity.start(((MainLastHopeMessageActivity) target).hostActivity); break;
            case 2: {
                SnatchingMainActivity snatching = (SnatchingMainActivity) target;
                // The start row and both flags are set before updateButtonVisibility runs last, so
                // it reads the deactivated state.
                snatching.binding.rowOne.setVisibility(View.VISIBLE);
                snatching.buttonVisible = true;
                snatching.buttonsHidden = false;
                // The service is stopped only if the activity recorded it as running, and the flag
                // is cleared so a repeated click does not send another stop.
                if (snatching.serviceRunning) {
                    snatching.stopService(new Intent(snatching, SnatchingServices.class));
                    snatching.serviceRunning = false;
                }
                snatching.updateButtonVisibility();
                break;
            }
            case 3: {
                MapsFriendTrackingActivity friendTracking = (MapsFriendTrackingActivity) target;
                friendTracking.resetMapView();
                FriendAdapter adapter = friendTracking.adapter;
                // A selectedPosition of -1 means no row is selected; the old position is saved
                // first so the row that lost its selection can be redrawn after the adapter field
                // is reset.
                int selected = adapter.selectedPosition;
                if (selected != -1) {
                    adapter.selectedPosition = -1;
                    adapter.refreshItem(selected);
                }
                break;
            }
            case 4: {
                RouteSelectionMedium route = (RouteSelectionMedium) target;
                // Without location permission, permission is requested with request code 55 in
                // place of opening the satellite map.
                if (PermissionHelper.hasLocationPermission(route.activity)) {
                    Messages.logAnalyticsEvent(route.activity, "SatelliteMap Clicked from Route Finder Selection Activity");
                    Context context = route.activity;
                    context.startActivity(new Intent(context, SatelliteMapActivity.class));
                } else {
                    PermissionHelper.requestLocationPermission(route.activity, 55);
                }
                break;
            }
            case 5: {
                ShareLocation_Map shareMap = (ShareLocation_Map) target;
                // Hands the share screen's stored coordinates to MapLauncher to show that point in
                // Google Maps.
                MapLauncher.openGoogleMaps(shareMap.activity, shareMap.latitude, shareMap.longitude);
                break;
            }
            case 6: {
                LocalSTDMiddle middle = (LocalSTDMiddle) target;
                // Each appendAndLog call logs the text built so far and starts a new builder, so
                // this emits three debug lines under the tag city: the city name, then the dial
                // code, then the lat/lng string.
                Messages.logDebug("city",
                        MiscHelpers.appendAndLog(MiscHelpers.appendAndLog(new StringBuilder().append("City Name : "), middle.selectedCityName, "city", "City Code : "), middle.selectedCityDialCode,
                        "city", "City lat_lng : ").append(middle.selectedCityLatLng).toString());
                Bundle bundle = new Bundle();
                bundle.putString("button_name", "CityLocation_FindLDC/Location_button");
                middle.firebaseAnalytics.logEvent("CityLocation_FindLDC/Location_button_clicked", bundle);
                Context context = middle.activity;
                // Country values come from the country picker in the binding, while city values
                // come from the fields the middle screen stored; all five travel as intent extras
                // under the keys below.
                String selectedCountryEnglishName = ((LocatorBinding) middle.binding).ccp.getSelectedCountryEnglishName();
                String selectedCountryCode = ((LocatorBinding) middle.binding).ccp.getSelectedCountryCode();
                String cityName = middle.selectedCityName;
                String cityCode = middle.selectedCityDialCode;
                String cityLatLng = middle.selectedCityLatLng;
                Intent intent = new Intent(context, LocalSTDAdvanced.class);
                intent.putExtra("PAKISTAN", selectedCountryEnglishName);
                intent.putExtra("+92", selectedCountryCode);
                intent.putExtra("CURRENT_CITY", cityName);
                intent.putExtra("CURRENT_CITY_CODE", cityCode);
                intent.putExtra("CURRENT_CITY_LAT_LNG", cityLatLng);
                context.startActivity(intent);
                break;
            }
            case 7: {
                SideNavigationActivity side = (SideNavigationActivity) target;
                // Shows an interstitial, then runs CallbackDispatcher with kind 5 when the ad flow
                // completes.
                AdManager.getInstance().showAd(side, new CallbackDispatcher(side, 5));
                break;
            }
            default: {
                // The default branch flips whether the linked text field shows its characters, and
                // does nothing when the toggle has no field.
                PasswordToggle toggle = (PasswordToggle) target;
                TextView editText = toggle.editText;
                if (editText != null) {
                    // The cursor position is read before the transformation changes and set back
                    // after it; a negative value, meaning no selection, is not restored.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView current = toggle.editText;
                    // Masked text gets revealed, revealed text gets masked again.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggle.editText.setTransformationMethod(null);
                    } else {
                        toggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggle.editText.setSelection(selectionEnd);
                    }
                    // The icon is refreshed last so it matches the masking state just applied.
                    toggle.refreshIcon();
                }
            }
        }
    }
}

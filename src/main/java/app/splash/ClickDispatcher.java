package app.splash;

import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.binding.CounterBinding;
import app.binding.EditNumberBinding;
import app.compass.CompassPicker;
import app.frequency.AdFrequency;
import app.listeners2.CallbackDispatcher;
import app.location.LocationHelper;
import app.location.Messages;
import app.location.PermissionHelper;
import app.prefs.AppPreferences;
import app.prefs.PrefStore;

import ads.AdManager;
import ads.AdsManager;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.Timber;

import com.solrero.alrirel.DummyActivity;
import com.solrero.alrirel.contactmap.ContactsOnMapMiddle;
import com.solrero.alrirel.get_live_location.main.AddFriendActivity;
import com.solrero.alrirel.get_live_location.main.GetLiveLocationMainActivity;
import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.solrero.alrirel.get_live_location.share_invitation.ShareInvitationCodeActivity;
import com.solrero.alrirel.isd.InternationalISD_DetailedActivity;
import com.solrero.alrirel.languageselection.AppLanguagesActivity;
import com.solrero.alrirel.locator_on_map.NumberLocatorDetailedActivity;
import com.solrero.alrirel.routefinder.activites.RouteFinder;
import com.solrero.alrirel.share_location.ShareLocation_Map;
import com.solrero.alrirel.std.LocalSTD_Detail;
import com.solrero.alrirel.ui.ExitActivity;
import com.solrero.alrirel.ui.SideNavigationActivity;
import com.google.android.gms.maps.model.LatLng;

/**
 * Routes one click to the handler chosen by action; target must be the type that action casts to,
 * or the click throws ClassCastException. Any action above 10 falls to the language-screen
 * handler.
 */
public final class ClickDispatcher implements View.OnClickListener {
    // Selects which screen's click handler runs for the held target.
    public final int action;
    /**
     * Held strongly, so the listener keeps its screen alive for as long as the view keeps the
     * listener.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DummyActivity dummyActivity = (DummyActivity) this.target;
                ((CounterBinding) dummyActivity.binding).shouldShowView.setText(String.format("Should show Ad Count : %d", Integer.valueOf(DummyActivity.sequence)));
                // This log uses the counter before the increment below, so it reports a different
                // click than the check at the end.
                Timber.tag("dummyAd").debug("Can Show Ad %s", Boolean.valueOf((DummyActivity.sequence - 1) % 3 == 0));
                DummyActivity.sequence++;
                Timber.tag("dummy").debug("Current count %s", Integer.valueOf(DummyActivity.sequence));
                // If the counter starts at 0, clicks 1, 4, 7, … bring the counter to 1, 4, 7, …
                // and show an ad; every other click takes the toast branch.
                if ((DummyActivity.sequence - 1) % 3 == 0) {
                    AdManager.getInstance().showAd(dummyActivity, AdCallbacks.adShownListener);
                    return;
                } else {
                    Messages.showToast("Else ");
                    return;
                }
            case 1:
                CompassPicker.PositionListener positionListener = (CompassPicker.PositionListener) this.target;
                positionListener.picker.selector.onModeChanged(positionListener.position());
                // A reversed picker stores -1 rather than the tapped position.
                positionListener.picker.selected = !positionListener.picker.reversed ? positionListener.position() : -1;
                // apply() writes asynchronously; refresh runs after the in-memory value is already
                // set.
                AppPreferences.preferences.edit().putInt("SELECTED_COMPASS_POSITION", positionListener.picker.selected).apply();
                positionListener.picker.refresh();
                return;
            case 2:
                ContactsOnMapMiddle contactsOnMapMiddle = (ContactsOnMapMiddle) this.target;
                Bundle eventBundle = new Bundle();
                eventBundle.putString("button_name", "Contact_GetLiveLocation_button");
                contactsOnMapMiddle.firebaseAnalytics.logEvent("Contact_GetLiveLocation_button_clicked", eventBundle);
                // A stored device name goes straight to adding a friend; otherwise the first-run
                // flag chooses between the main live-location screen and map tracking.
                if (PrefStore.getDeviceName() != null) {
                    AddFriendActivity.start(contactsOnMapMiddle.activity, "ContactsOnMapMiddle");
                    return;
                } else if (!PrefStore.isMapFirstRun()) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(contactsOnMapMiddle.activity, "Device list is empty", 0).show();
                    GetLiveLocationMainActivity.start(contactsOnMapMiddle.activity);
                    return;
                } else {
                    Log.e("getLiveLocationButton", "populatingFields: " + PrefStore.isMapFirstRun());
                    Toast.makeText(contactsOnMapMiddle.activity, "Device list is not empty", 0).show();
                    MapsFriendTrackingActivity.start(contactsOnMapMiddle.activity);
                    return;
                }
            case 3:
                AddFriendActivity addFriendActivity = (AddFriendActivity) this.target;
                addFriendActivity.logButtonClick("Share_Code_Button");
                Context context = addFriendActivity.self;
                String userCode = addFriendActivity.deviceCode;
                Intent intent = new Intent(context, ShareInvitationCodeActivity.class);
                // The share screen receives this device's code under "user_code".
                intent.putExtra("user_code", userCode);
                context.startActivity(intent);
                return;
            case 4:
                InternationalISD_DetailedActivity internationalISD_DetailedActivity = (InternationalISD_DetailedActivity) this.target;
                // Without the permission, nothing is captured on this click; the user has to tap
                // again once it is granted.
                if (PermissionHelper.hasPermission(internationalISD_DetailedActivity.activity)) {
                    internationalISD_DetailedActivity.captureScreenshot();
                    return;
                } else {
                    PermissionHelper.requestPermission(internationalISD_DetailedActivity.activity);
                    return;
                }
            case 5:
                NumberLocatorDetailedActivity numberLocatorDetailedActivity = (NumberLocatorDetailedActivity) this.target;
                if (PermissionHelper.hasPermission(numberLocatorDetailedActivity.activity)) {
                    // The follow-up work for this screen runs from the ad callback, after the ad
                    // finishes.
                    AdManager.getInstance().showAd(numberLocatorDetailedActivity, new CallbackDispatcher(numberLocatorDetailedActivity, 2));
                    return;
                } else {
                    PermissionHelper.requestPermission(numberLocatorDetailedActivity.activity);
                    return;
                }
            case 6:
                RouteFinder routeFinder = (RouteFinder) this.target;
                String destination = String.valueOf(((EditNumberBinding) routeFinder.binding).numberEditText.getText());
                // An empty destination shows a snackbar and never opens maps.
                if (destination.isEmpty()) {
                    Messages.showSnackbar(((EditNumberBinding) routeFinder.binding).topEditLayout, "Please Fill the destination Field");
                    return;
                }
                Context routeContext = routeFinder.activity;
                String rideModeName = AppPreferences.preferences.getString("CURRENT_RIDE_MODE", "RIDE_CAR");
                Context appContext = AdsManager.getAppContext();
                // A result of 0 means granted; either fine or coarse location is enough to refresh
                // the last known position.
                if (ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    LocationManager locationManager = (LocationManager) appContext.getSystemService("location");
                    // The location is stored in a static field, so without permission the value
                    // from an earlier call is reused. getLastKnownLocation can return null.
                    LocationHelper.lastGpsLocation = locationManager.getLastKnownLocation(String.valueOf(locationManager.getBestProvider(new Criteria(), true)));
                    Messages.logDebug("gps", "Gps is on : ");
                    // This block only logs whether a position is available; the real read happens
                    // below.
                    try {
                        double lat = LocationHelper.lastGpsLocation.getLatitude();
                        double lon = LocationHelper.lastGpsLocation.getLongitude();
                        new LatLng(lat, lon);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Messages.logInfo("gps", "Gps is off " + e.getMessage());
                    }
                }
                // A null location makes getLatitude throw here. The catch below logs it and
                // returns without starting navigation.
                try {
                    double latitude = LocationHelper.lastGpsLocation.getLatitude();
                    double longitude = LocationHelper.lastGpsLocation.getLongitude();
                    int rideMode = -1;
                    // Each case value is confirmed by the equals check inside it. Any other name
                    // leaves rideMode at -1, which is routed like a car.
                    switch (rideModeName.hashCode()) {
                        case -1520349496:
                            if (rideModeName.equals("RIDE_BIKE")) {
                                rideMode = 1;
                                break;
                            }
                            break;
                        case -1519731536:
                            if (rideModeName.equals("RIDE_WALK")) {
                                rideMode = 2;
                                break;
                            }
                            break;
                        case -741779475:
                            if (rideModeName.equals("RIDE_CAR")) {
                                rideMode = 0;
                                break;
                            }
                            break;
                    }
                    // Encoding keeps spaces and symbols in the typed address from breaking the
                    // query. For example, "Main St" becomes "Main%20St".
                    destination = Uri.encode(destination);
                    StringBuilder stringBuilder;
                    switch (rideMode) {
                        case 1:
                            stringBuilder = new StringBuilder();
                            stringBuilder.append("http://maps.google.com/maps?saddr=");
                            stringBuilder.append(latitude);
                            stringBuilder.append(",");
                            stringBuilder.append(longitude);
                            stringBuilder.append("&daddr=");
                            stringBuilder.append(destination);
                            destination = "&dirflg=m";
                            break;
                        case 2:
                            stringBuilder = new StringBuilder();
                            stringBuilder.append("http://maps.google.com/maps?saddr=");
                            stringBuilder.append(latitude);
                            stringBuilder.append(",");
                            stringBuilder.append(longitude);
                            stringBuilder.append("&daddr=");
                            stringBuilder.append(destination);
                            destination = "&dirflg=w";
                            break;
                        default:
                            // Car and unknown modes: the destination follows directly
                            stringBuilder = new StringBuilder();
                            stringBuilder.append("http://maps.google.com/maps?saddr=");
                            stringBuilder.append(latitude);
                            stringBuilder.append(",");
                            stringBuilder.append(longitude);
                            stringBuilder.append("&daddr=");
                            break;
                    }
                    // For car and unknown modes this appends the encoded address. For the other
                    // modes it appends the dirflg suffix.
                    stringBuilder.append(destination);
                    String url = stringBuilder.toString();
                    Intent routeIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    // The explicit component means the intent fails with ActivityNotFoundException
                    // when that maps app is missing. The catch below handles that too.
                    routeIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    routeContext.startActivity(routeIntent);
                    return;
                } catch (Exception e) {
                    Messages.logInfo("error", "Check if permission granted while accessing route finder " + e.getLocalizedMessage());
                    return;
                }
            case 7:
                ShareLocation_Map shareLocation_Map = (ShareLocation_Map) this.target;
                shareLocation_Map.toggleMapVisibility();
                return;
            case 8:
                Function1<View, Unit> delayedTask = (Function1<View, Unit>) this.target;
                // The clicked view is passed on to the task.
                delayedTask.invoke(view);
                return;
            case 9:
                LocalSTD_Detail localSTD_Detail = (LocalSTD_Detail) this.target;
                Bundle bundle = new Bundle();
                bundle.putString("button_name", "CityLocation_GetLiveLocation_Button");
                localSTD_Detail.firebaseAnalytics.logEvent("CityLocation_GetLiveLocation_Button_clicked", bundle);
                // Same routing as action 2, logged under a different button name and source
                // screen.
                if (PrefStore.getDeviceName() != null) {
                    AddFriendActivity.start(localSTD_Detail.activity, "LocalSTD_Detail");
                    return;
                } else if (!PrefStore.isMapFirstRun()) {
                    Toast.makeText(localSTD_Detail.activity, "Device list is empty", 0).show();
                    GetLiveLocationMainActivity.start(localSTD_Detail.activity);
                    return;
                } else {
                    Log.e("getLiveLocationButton", "populatingFields: " + PrefStore.isMapFirstRun());
                    Toast.makeText(localSTD_Detail.activity, "Device list is not empty", 0).show();
                    MapsFriendTrackingActivity.start(localSTD_Detail.activity);
                    return;
                }
            case 10:
                ExitActivity exitActivity = (ExitActivity) this.target;
                Timber.tag("counter").debug("Current count after reset %s", Integer.valueOf(AdFrequency.count));
                // The ad counter is reset before the app's activities are closed, so a later
                // launch starts counting from zero.
                AdFrequency.count = 0;
                exitActivity.finishAffinity();
                return;
            default:
                SideNavigationActivity sideNavigationActivity = (SideNavigationActivity) this.target;
                Context navigationContext = sideNavigationActivity.context;
                // This runs for action 11 and every other value not listed above.
                navigationContext.startActivity(new Intent(navigationContext, AppLanguagesActivity.class));
                return;
        }
    }

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}

/*
 * Routes a view click to one of nine behaviours picked by mode. The mode also fixes which type
 * target must be, and a wrong pairing fails with ClassCastException only when the click happens.
 * Modes 0 to 4 and 6 act on specific screens, mode 5 passes the click to a function, mode 7
 * changes fields of an r_2 instance, and every other mode works on an ab.d_2 instance. Both fields
 * are final, so one instance always does the same thing.
 */
package app.maps.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.solrero.alrirel.get_live_location.main.AddFriendActivity;
import com.solrero.alrirel.get_live_location.main.GetLiveLocationMainActivity;
import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.solrero.alrirel.isd.International_Isd;
import com.solrero.alrirel.locator_on_map.NumberLocatorOnMap;
import com.solrero.alrirel.routefinder.RouteSelectionMedium;
import com.solrero.alrirel.routefinder.activites.TrafficFinder;
import com.solrero.alrirel.share_location.ShareLocation_Map;
import com.solrero.alrirel.ui.SideNavigationActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.datepicker.r_2;

import ads.AdManager;
import app.locator.GeocodeTask;
import app.tracking.MultiCallback;
import callbacks.TaskCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import app.listeners.MultiResultCallback;
import app.location.Messages;
import app.location.PermissionHelper;
import app.prefs.PrefStore;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Branch selector for onClick: 0 to 7 have their own cases, and any other value falls to the
     * default branch.
     */
    public final int mode;
    /**
     * Receiver of the chosen branch; each case casts it to the type that branch needs.
     */
    public final Object target;

    public ActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {

        switch (mode) {

            case 0:
                MapsFriendTrackingActivity activity = (MapsFriendTrackingActivity) target;

                activity.logButtonClick("AddFriend_From_MapsActivityButton");

                // A stored device name decides the route. With one, the add-friend screen opens
                // and this screen finishes. Without one, the main live-location screen opens and
                // this screen is not finished.
                if (PrefStore.getDeviceName() != null) {
                    AddFriendActivity.start(activity.activity, "MapsFriendTrackingActivity");
                    activity.finish();
                } else {
                    GetLiveLocationMainActivity.start(activity.activity);
                }

                break;

            case 1:

                International_Isd isd = ((International_Isd) target);

                Bundle bundle = new Bundle();
                bundle.putString("button_name", "Country_Location_FindISD/location_button");

                isd.analytics.logEvent(
                        "Country_Location_FindISD/location_button_clicked",
                        bundle
                );

                // The picker's English country name is the input GeocodeTask looks up.
                String countryName =
                        isd.countryCodePicker.getSelectedCountryEnglishName();

                // The progress dialog is shown before the lookup starts and is not closed anywhere
                // in this branch.
                isd.progressDialog.show();

                // look the country up in the background, handle the result on the main thread
                GeocodeTask lookup = new GeocodeTask(isd, countryName);
                // The callable runs on the io scheduler and its LatLng or error arrives on the
                // Android main thread, so both callbacks may touch views.
                Single<LatLng> single = Single.fromCallable(lookup).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // Success and failure go to separate handlers, each built with the screen and its
                // own int argument.
                TaskCallback onSuccess = new TaskCallback(isd, countryName, 2);
                MultiCallback onError = new MultiCallback(isd, 4);
                single.subscribe(onSuccess, onError);
                break;

            case 2:
                NumberLocatorOnMap activity1 = (NumberLocatorOnMap) target;

                // Any exception from the search is caught and only logged, so the analytics event
                // below is sent whether or not the search worked.
                try {
                    activity1.searchNumber();
                } catch (Exception e) {
                    Messages.logInfo("error", "Error we got in : " + e.getLocalizedMessage());
                }

                Messages.logAnalyticsEvent(activity1.context, " Number Searched in -> Number locator on Map activity");
                break;

            case 3:
                RouteSelectionMedium routeSelectionMedium = ((RouteSelectionMedium) target);

                // With location permission, the click is logged and TrafficFinder opens. Without
                // it, permission is requested with request code 55 and this click opens nothing.
                if (PermissionHelper.hasLocationPermission(routeSelectionMedium.activity)) {

                    Messages.logAnalyticsEvent(routeSelectionMedium.activity,
                            "Live Traffic Clicked from Route Finder Selection Activity");

                    routeSelectionMedium.activity.startActivity(
                            new Intent(routeSelectionMedium.activity, TrafficFinder.class)
                    );

                } else {
                    PermissionHelper.requestLocationPermission(routeSelectionMedium.activity, 55);
                }
                break;

            case 4:
                ((ShareLocation_Map) target).copyLocationToClipboard();
                break;

            case 5:
                ((Function1<View, ?>) target).invoke(view);
                break;

            case 6:
                SideNavigationActivity activity2 = (SideNavigationActivity) target;

                // The ad is shown first, and what follows is left to the callback built with this
                // activity and 4.
                AdManager.getInstance().showAd(activity2,
                        new MultiResultCallback(activity2, 4));
                break;

            case 7:
                r_2 sheet = (r_2) target;

                // g1's enabled state comes from f0().isSelectionComplete() before anything else
                // changes.
                sheet.g1.setEnabled(sheet.f0().isSelectionComplete());

                sheet.e1.toggle();

                // T0 flips between 0 and 1: 1 becomes 0, and any other value, such as 0 or 5,
                // becomes 1. l0 and j0 run afterwards and so see the new value.
                sheet.T0 = sheet.T0 == 1 ? 0 : 1;

                sheet.l0(sheet.e1);
                sheet.j0();
                break;

            default:
                ab.d_2 recordDetails =
                        ((ab.d_2) target);

                // When i is null nothing happens. Otherwise its text, if present, is cleared and
                // then q is called.
                if (recordDetails.i != null) {

                    Editable text = recordDetails.i.getText();

                    if (text != null) text.clear();

                    recordDetails.q();
                }

                break;
        }
    }
}

/*
 * Ad completion callback for the dashboard. Mode 0 goes to adding a friend, opening the main
 * live-location screen instead when no device name is stored. Every other mode launches
 * NumberLocatorOnMapAdvanced. FriendNavigator has the same two routes with the mode values
 * swapped.
 */
package dashboard.listeners;

import com.solrero.alrirel.get_live_location.main.AddFriendActivity;
import com.solrero.alrirel.get_live_location.main.GetLiveLocationMainActivity;
import com.solrero.alrirel.locator_on_map.NumberLocatorOnMapAdvanced;
import com.solrero.alrirel.ui.DashboardActivity;

import ads.AdCompletionListener;
import app.prefs.PrefStore;

public final class AddFriendNavigator implements AdCompletionListener {
    public final int mode;
    public final DashboardActivity dashboard;

    public AddFriendNavigator(DashboardActivity dashboard, int mode) {
        this.mode = mode;
        this.dashboard = dashboard;
    }

    @Override
    public void onComplete() {
        switch (mode) {
            case 0:
                // Adding a friend needs a stored device name; without one the main live-location
                // screen opens instead.
                if (PrefStore.getDeviceName() != null) {
                    AddFriendActivity.start(dashboard.contextActivity, "DashboardActivity");
                } else {
                    GetLiveLocationMainActivity.start(dashboard.contextActivity);
                }
                break;
            default:
                NumberLocatorOnMapAdvanced.launch(dashboard.contextActivity);
                break;
        }
    }
}

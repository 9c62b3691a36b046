/*
 * Ad completion callback for the dashboard. Mode 0 launches NumberLocatorOnMapAdvanced. Any other
 * mode sends the user to add a friend, going to the main live-location screen instead when no
 * device name is stored. AddFriendNavigator maps the same routes to the opposite mode values.
 */
package dashboard.listeners;

import com.solrero.alrirel.get_live_location.main.AddFriendActivity;
import com.solrero.alrirel.get_live_location.main.GetLiveLocationMainActivity;
import com.solrero.alrirel.locator_on_map.NumberLocatorOnMapAdvanced;
import com.solrero.alrirel.ui.DashboardActivity;

import ads.AdCompletionListener;
import app.prefs.PrefStore;

public final class FriendNavigator implements AdCompletionListener {
    public final int mode;
    public final DashboardActivity dashboard;

    public FriendNavigator(DashboardActivity dashboard, int mode) {
        this.mode = mode;
        this.dashboard = dashboard;
    }

    @Override
    public void onComplete() {
        switch (mode) {
            case 0:
                NumberLocatorOnMapAdvanced.launch(dashboard.contextActivity);
                break;
            default:
                // Without a stored device name the main live-location screen opens in place of the
                // add-friend screen.
                if (PrefStore.getDeviceName() != null) {
                    AddFriendActivity.start(dashboard.contextActivity, "DashboardActivity");
                } else {
                    GetLiveLocationMainActivity.start(dashboard.contextActivity);
                }
                break;
        }
    }
}

/*
 * Ad completion callback for the dashboard: mode 0 opens ShareLocation_Map and every other mode
 * opens the friend tracking map. DashboardActionClickListener creates it with mode 1 for its
 * locator action.
 */
package dashboard.listeners;

import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.solrero.alrirel.share_location.ShareLocation_Map;
import com.solrero.alrirel.ui.DashboardActivity;

import ads.AdCompletionListener;

public final class ShareLocationNavigator implements AdCompletionListener {
    public final int mode;
    public final DashboardActivity dashboard;

    public ShareLocationNavigator(DashboardActivity dashboard, int mode) {
        this.mode = mode;
        this.dashboard = dashboard;
    }

    @Override
    public void onComplete() {
        switch (mode) {
            case 0:
                ShareLocation_Map.start(dashboard.contextActivity);
                break;
            default:
                MapsFriendTrackingActivity.start(dashboard.contextActivity);
                break;
        }
    }
}

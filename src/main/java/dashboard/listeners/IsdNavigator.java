/*
 * Ad completion callback that opens the International_Isd screen for mode 0 and the friend
 * tracking map for any other mode. Both are started from the dashboard's contextActivity.
 */
package dashboard.listeners;

import android.content.Intent;

import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.solrero.alrirel.isd.International_Isd;
import com.solrero.alrirel.ui.DashboardActivity;

import ads.AdCompletionListener;

public final class IsdNavigator implements AdCompletionListener {
    public final int mode;
    public final DashboardActivity dashboard;

    public IsdNavigator(DashboardActivity dashboard, int mode) {
        this.mode = mode;
        this.dashboard = dashboard;
    }

    @Override
    public void onComplete() {
        switch (mode) {
            case 0:
                dashboard.contextActivity.startActivity(new Intent(dashboard.contextActivity, International_Isd.class));
                break;
            default:
                MapsFriendTrackingActivity.start(dashboard.contextActivity);
                break;
        }
    }
}

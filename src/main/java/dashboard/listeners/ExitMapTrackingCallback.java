/*
 * Success callback for a location settings check started from the exit screen. It ignores the
 * response, starts the friend-tracking map from hostActivity and then finishes currentActivity,
 * both fields of that screen.
 */
package dashboard.listeners;

import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.solrero.alrirel.ui.ExitActivity;

import app.location.Messages;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Objects;

/**
 * Opens friend tracking from ExitActivity once the location settings are satisfied.
 */
public final class ExitMapTrackingCallback implements OnSuccessListener<Object> {
    public final ExitActivity activity;
    public final int action;

    public ExitMapTrackingCallback(ExitActivity activity) {
        this.activity = activity;
        // The only constructor fixes action at 88, so the check in onSuccess always passes.
        this.action = 88;
    }

    @Override
    public void onSuccess(Object obj) {
        ExitActivity activity = this.activity;
        int action = this.action;
        // The response is cast and never read; an argument of another type throws
        // ClassCastException.
        LocationSettingsResponse result = (LocationSettingsResponse) obj;
        int zeroValue = ExitActivity.ZERO_VALUE;
        Objects.requireNonNull(activity);
        Messages.logDebug("gps", "onSuccess() called with: locationSettingsResponse = [\" + locationSettingsResponse + \"]");
        if (action == 88) {
            MapsFriendTrackingActivity.start(activity.hostActivity);
            activity.currentActivity.finish();
        }
    }
}

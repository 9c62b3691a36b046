// Stands in for WorkManager's Trackers (androidx.work.impl.constraints.trackers) as app.constraints.ConstraintsTracker names it.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import app.constraints.NetworkState;

public final class Trackers {
    /** Below this share of a full battery the battery counts as low. */
    static final float BATTERY_LOW_THRESHOLD = 0.15f;

    public final ConstraintTracker<Boolean> batteryChargingTracker;
    public final ConstraintTracker<Boolean> batteryNotLowTracker;
    public final ConstraintTracker<Boolean> storageNotLowTracker;
    public final ConstraintTracker<NetworkState> networkStateTracker;

    public Trackers(Context context) {
        batteryChargingTracker = new ConstraintTracker<Boolean>(context) {
            @Override
            public Boolean readState() {
                Intent battery = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                if (battery == null) {
                    return false;
                }
                int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            }
        };
        batteryNotLowTracker = new ConstraintTracker<Boolean>(context) {
            @Override
            public Boolean readState() {
                Intent battery = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                if (battery == null) {
                    return false;
                }
                int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                return status == BatteryManager.BATTERY_STATUS_UNKNOWN || (scale > 0 && level / (float) scale > BATTERY_LOW_THRESHOLD);
            }
        };
        storageNotLowTracker = new ConstraintTracker<Boolean>(context) {
            @Override
            public Boolean readState() {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
                filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
                Intent storage = this.context.registerReceiver(null, filter);
                // No sticky broadcast means storage has never been reported low.
                return storage == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(storage.getAction());
            }
        };
        networkStateTracker = new ConstraintTracker<NetworkState>(context) {
            @Override
            public NetworkState readState() {
                ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
                boolean connected = info != null && info.isConnected();
                boolean validated = false;
                if (manager != null) {
                    Network network = manager.getActiveNetwork();
                    NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
                    validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                }
                boolean metered = manager != null && manager.isActiveNetworkMetered();
                boolean notRoaming = info != null && !info.isRoaming();
                return new NetworkState(connected, validated, metered, notRoaming);
            }
        };
    }
}

package app.maps.listeners;

import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.solrero.alrirel.get_live_location.room.Device;

import dao.FriendDao;

/**
 * Result of looking a friend up by code (FriendStore.LoadTask): an unknown friend is added to the
 * friend table, a known one gets the latest name and connection state. Runs on the lookup's
 * background thread.
 */
public final class FriendRequestCallback {
    public final MapsFriendTrackingActivity activity;
    public final String name;
    public final String code;
    public final boolean connected;

    public FriendRequestCallback(MapsFriendTrackingActivity activity, String name, String code, boolean connected) {
        this.activity = activity;
        this.name = name;
        this.code = code;
        this.connected = connected;
    }

    public void onFriendLoaded(FriendDao friendDao, Device existing) {
        if (existing == null) {
            friendDao.insert(new Device(name, code, connected));
        } else {
            existing.name = name;
            existing.isConnected = connected;
            friendDao.update(existing);
        }
    }
}

package app.maps.listeners;

import android.util.Log;
import android.view.View;

import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;

import logging.a_2;
import friends.ConnectedFriend;
import app.prefs.PrefStore;
import sc.i_2;
import sc.j_2;

/**
 * Watches one friend's document. It updates or adds that friend in the list, then redraws the list
 * section.
 */
public final class FriendConnectionListener implements j_2 {
    public final MapsFriendTrackingActivity activity;
    public final String friendId;

    public FriendConnectionListener(MapsFriendTrackingActivity activity, String friendId) {
        this.activity = activity;
        this.friendId = friendId;
    }

    @Override
    public void a(Object snapshot, com.google.firebase.firestore.b_2 e) {
        // A listen error is only logged, and the list is left as it was.
        if (e != null) {
            Log.d("FriendLocation", "Listen failed.", e);
            return;
        }

        // Null snapshots are ignored, as are snapshots for which a() is false.
        if (snapshot != null && ((i_2) snapshot).a()) {
            String friendName = ((i_2) snapshot).c("name", String.class);
            boolean isConnected = ((i_2) snapshot).c("isConnected", Boolean.class);

            a_2.a("FriendLocation").a("friendName inviteFriend=" + friendName);
            a_2.a("FriendLocation").a("isConnected" + isConnected);

            PrefStore.prefs.edit().putBoolean("IS_MAP_FIRST_RUN", true).apply();

            boolean isFriendFound = false;
            for (ConnectedFriend friend : activity.friendList) {
                // Matches by id and stops at the first match. friend.id must not be null.
                if (friend.id.equals(friendId)) {
                    friend.name = friendName;
                    friend.connected = isConnected;
                    isFriendFound = true;
                    break;
                }
            }
            if (!isFriendFound) {
                // An unknown id is appended as a new entry.
                activity.friendList.add(new ConnectedFriend(friendName, friendId, isConnected));
            }

            // sendRequest runs only for a friend who was already listed. A newly added friend is
            // only shown.
            if (isFriendFound) {
                activity.sendRequest(friendId, friendName, isConnected);
            } else {
                a_2.a("FriendLocation").a("Device not found in connectedDevicesList. Skipping update.");
            }

            // The list can only grow here, so after any snapshot the section ends up visible.
            if (activity.friendList.size() > 0) {
                activity.binding.friendListHeader.setVisibility(View.VISIBLE);
                activity.binding.friendListView.setVisibility(View.VISIBLE);
            } else {
                activity.binding.friendListHeader.setVisibility(View.GONE);
                activity.binding.friendListView.setVisibility(View.GONE);
            }

            activity.adapter.f();
        }
    }

}

/*
 * Applies Firestore events for one friend's document to the tracking screen's friend list. Each
 * error-free event on an existing document reads name and isConnected, then either updates the
 * list entry whose id matches or appends a new entry. It also marks the map first-run preference
 * and refreshes the friend list views. Only an entry that already existed is passed to
 * activity.sendRequest with the new values.
 */
package app.maps.listeners;

import android.util.Log;
import android.view.View;

import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import logging.Timber;
import friends.ConnectedFriend;
import app.prefs.PrefStore;

public final class FriendConnectionListener implements EventListener<DocumentSnapshot> {
    public final MapsFriendTrackingActivity activity;
    /**
     * Compared with each ConnectedFriend.id, and only the first match is updated.
     */
    public final String friendId;

    public FriendConnectionListener(MapsFriendTrackingActivity activity, String friendId) {
        this.activity = activity;
        this.friendId = friendId;
    }

    @Override
    public void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException e) {
        // A listen error is logged and the event dropped, leaving the list and views as they were.
        if (e != null) {
            Log.d("FriendLocation", "Listen failed.", e);
            return;
        }

        // Null snapshots are ignored, as are snapshots of a missing document.
        if (snapshot != null && ((DocumentSnapshot) snapshot).exists()) {
            String friendName = ((DocumentSnapshot) snapshot).get("name", String.class);
            // A missing or non-boolean isConnected field counts as not connected, because
            // Boolean.TRUE.equals(null) is false.
            boolean isConnected = Boolean.TRUE.equals(((DocumentSnapshot) snapshot).get("isConnected", Boolean.class));

            Timber.tag("FriendLocation").debug("friendName inviteFriend=" + friendName);
            Timber.tag("FriendLocation").debug("isConnected" + isConnected);

            // Written on every valid snapshot before the list is touched; apply() saves it
            // asynchronously.
            PrefStore.prefs.edit().putBoolean("IS_MAP_FIRST_RUN", true).apply();

            boolean isFriendFound = false;
            for (ConnectedFriend friend : activity.friendList) {
                // Matching is by id only, so a renamed friend updates the existing entry instead
                // of adding a second one.
                if (friend.id.equals(friendId)) {
                    friend.name = friendName;
                    friend.connected = isConnected;
                    isFriendFound = true;
                    break;
                }
            }
            if (!isFriendFound) {
                activity.friendList.add(new ConnectedFriend(friendName, friendId, isConnected));
            }

            // A friend first seen in this event is appended but not sent through sendRequest; only
            // updates to a known entry are.
            if (isFriendFound) {
                activity.sendRequest(friendId, friendName, isConnected);
            } else {
                Timber.tag("FriendLocation").debug("Device not found in connectedDevicesList. Skipping update.");
            }

            if (activity.friendList.size() > 0) {
                activity.binding.friendListLayout.setVisibility(View.VISIBLE);
                activity.binding.friendDeviceRecyclerview.setVisibility(View.VISIBLE);
            } else {
                activity.binding.friendListLayout.setVisibility(View.GONE);
                activity.binding.friendDeviceRecyclerview.setVisibility(View.GONE);
            }

            // The whole list is refreshed because the change may be either an edit in place or an
            // append.
            activity.adapter.notifyDataSetChanged();
        }
    }

}

package app.maps.listeners;

import android.view.View;

import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;

import java.util.List;

import friends.ConnectedFriend;
import l1.n_2;
import app.prefs.PrefStore;

/**
 * Replaces the friend list with the loaded result. The list section is shown only when it has
 * entries.
 */
public final  class FriendsLoadedCallback implements n_2 {

    public final MapsFriendTrackingActivity activity;

    public FriendsLoadedCallback(MapsFriendTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(Object o) {
        MapsFriendTrackingActivity activity = this.activity;
        activity.friendList.clear();
        // This cast is unchecked, so the loaded object must be a List of ConnectedFriend.
        activity.friendList.addAll((List<ConnectedFriend>) o);

        // The flag is set on every load, even when the list comes back empty.
        PrefStore.prefs.edit().putBoolean("IS_MAP_FIRST_RUN", true).apply();

        if (activity.friendList.isEmpty()) {
            activity.binding.friendListHeader.setVisibility(View.GONE);
            activity.binding.friendListView.setVisibility(View.GONE);
        } else {
            activity.binding.friendListHeader.setVisibility(View.VISIBLE);
            activity.binding.friendListView.setVisibility(View.VISIBLE);
        }
        activity.adapter.f();
    }
}

/*
 * Observer that replaces the tracking screen's friend list with each emitted list. It then sets
 * the map first-run preference, shows or hides the friend list views depending on whether the list
 * is empty, and refreshes the adapter.
 */
package app.maps.listeners;

import android.view.View;

import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;

import java.util.List;

import friends.ConnectedFriend;
import androidx.lifecycle.Observer;
import app.prefs.PrefStore;

public final  class FriendsLoadedCallback implements Observer<List<ConnectedFriend>> {

    public final MapsFriendTrackingActivity activity;

    public FriendsLoadedCallback(MapsFriendTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<ConnectedFriend> o) {
        MapsFriendTrackingActivity activity = this.activity;
        // Clearing before addAll makes each emission a full replacement rather than a merge, and
        // an empty emission hides both views.
        activity.friendList.clear();
        activity.friendList.addAll((List<ConnectedFriend>) o);

        PrefStore.prefs.edit().putBoolean("IS_MAP_FIRST_RUN", true).apply();

        if (activity.friendList.isEmpty()) {
            activity.binding.friendListLayout.setVisibility(View.GONE);
            activity.binding.friendDeviceRecyclerview.setVisibility(View.GONE);
        } else {
            activity.binding.friendListLayout.setVisibility(View.VISIBLE);
            activity.binding.friendDeviceRecyclerview.setVisibility(View.VISIBLE);
        }
        activity.adapter.notifyDataSetChanged();
    }
}

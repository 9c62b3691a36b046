/*
 * Dialog button handler that deletes one friend through FriendStore.DeleteFriendTaskLegacy and
 * removes that same object from the screen's list and adapter.
 */
package app.maps.listeners;

import android.content.DialogInterface;

import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;

import friends.ConnectedFriend;
import friends.FriendStore;

public final  class RemoveFriendClickListener implements DialogInterface.OnClickListener {
    public final MapsFriendTrackingActivity activity;
    public final ConnectedFriend friend;

    public RemoveFriendClickListener(
            MapsFriendTrackingActivity activity,
            ConnectedFriend friend
    ) {
        this.activity = activity;
        this.friend = friend;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // delete from storage, then from the list shown
        new FriendStore.DeleteFriendTaskLegacy(activity.repository.friendDao)
                .execute(friend);
        // indexOf finds the entry by ConnectedFriend equality. The same index is handed to the
        // adapter so that exactly one row at that position is removed.
        int index = activity.friendList.indexOf(friend);
        activity.friendList.remove(index);
        activity.adapter.notifyItemRangeRemoved(index, 1);
    }
}

/*
 * Draws the friends from a list shared with its owner and keeps one selected position. Each
 * handler looks up the holder's adapter position at the moment of the tap, not the position it was
 * bound at, so rows that moved since binding report the right friend. A tap redraws the previous
 * and the new selection, so only one row shows as selected.
 */
package friends;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.mobile.location.tracker.R;

import java.util.ArrayList;

/**
 * Horizontal list of friends on the map screen. A tap selects the friend (one at a time) and tells
 * the listener; a long press asks the listener to offer removal.
 */
public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.FriendViewHolder> {

    public interface Listener {
        void onFriendClick(ConnectedFriend friend, int position);

        void onFriendLongClick(ConnectedFriend friend, int position);
    }

    /**
     * This is the caller's own list, not a copy, so changes the owner makes to it show here.
     */
    public final ArrayList<ConnectedFriend> friends;
    public final Listener listener;
    /** Position of the selected friend, -1 when none is selected. */
    public int selectedPosition = -1;

    public FriendAdapter(ArrayList<ConnectedFriend> friends, Listener listener) {
        this.friends = friends;
        this.listener = listener;
    }

    /** Redraws one row, e.g. after its selection changed. */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_device, parent, false);
        return new FriendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FriendViewHolder holder, int position) {
        ConnectedFriend friend = friends.get(position);
        // A friend without a name is shown by its code.
        holder.nameText.setText(friend.name != null ? friend.name : friend.id);
        holder.statusText.setText(friend.connected ? R.string.live_friend_connected : R.string.live_friend_offline);
        // Set on every bind so that a recycled row does not keep another row's selected look.
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // NO_POSITION means the row has no current place in the adapter, so the tap is
            // ignored.
            int clicked = holder.getAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            int previous = selectedPosition;
            selectedPosition = clicked;
            // -1 means nothing was selected. For example, with row 2 selected, a tap on row 5
            // redraws rows 2 and 5 and selects 5.
            if (previous != -1) {
                refreshItem(previous);
            }
            refreshItem(clicked);
            listener.onFriendClick(friends.get(clicked), clicked);
        });
        holder.itemView.setOnLongClickListener(v -> {
            int clicked = holder.getAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
            listener.onFriendLongClick(friends.get(clicked), clicked);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    public static class FriendViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView statusText;

        public FriendViewHolder(View itemView) {
            super(itemView);
            // The views come from item_friend_device and are looked up once per holder.
            nameText = itemView.findViewById(R.id.friend_name_tv);
            statusText = itemView.findViewById(R.id.friend_status_tv);
        }
    }
}

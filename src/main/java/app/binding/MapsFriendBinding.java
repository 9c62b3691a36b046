/*
 * Looks up the friend-map screen's views once and keeps them in final fields. inflate builds the
 * layout detached and passes it to bind, which checks ten ids in order and builds the binding only
 * when every view is found. The map fragment is not looked up here, so its presence is not
 * checked. Because the constructor is private and called only from bind, every view field of a
 * built binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.mobile.location.tracker.R;

/**
 * View binding of activity_maps_friend_tracking (the friend map screen; the map itself is the
 * fragment with id map).
 */
public final class MapsFriendBinding implements ViewBinding {
    /**
     * Private, unlike the views, so the root is reached only through getRoot().
     */
    private final ConstraintLayout rootView;
    public final TextView addNewFriendButton;
    public final TextView addressText;
    public final ImageView backButton;
    public final TextView batteryText;
    public final ConstraintLayout currentLocationLayout;
    public final FrameLayout currentLocationRefresh;
    public final RecyclerView friendDeviceRecyclerview;
    public final TextView friendListLayout;
    public final ImageView refreshIcon;
    public final TextView timeText;

    private MapsFriendBinding(ConstraintLayout rootView, TextView addNewFriendButton, TextView addressText,
                              ImageView backButton, TextView batteryText, ConstraintLayout currentLocationLayout,
                              FrameLayout currentLocationRefresh, RecyclerView friendDeviceRecyclerview,
                              TextView friendListLayout, ImageView refreshIcon, TextView timeText) {
        this.rootView = rootView;
        this.addNewFriendButton = addNewFriendButton;
        this.addressText = addressText;
        this.backButton = backButton;
        this.batteryText = batteryText;
        this.currentLocationLayout = currentLocationLayout;
        this.currentLocationRefresh = currentLocationRefresh;
        this.friendDeviceRecyclerview = friendDeviceRecyclerview;
        this.friendListLayout = friendListLayout;
        this.refreshIcon = refreshIcon;
        this.timeText = timeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MapsFriendBinding inflate(LayoutInflater inflater) {
        // With no parent, the view stays unattached and the root's XML layout parameters are
        // dropped, as LayoutInflater does without a parent.
        return inflate(inflater, null, false);
    }

    public static MapsFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand, so parent only supplies layout parameters;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_maps_friend_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view the screen needs is missing from the layout. */
    public static MapsFriendBinding bind(View rootView) {
        // id always holds the last id tried, so the exception names the first view not found. For
        // example, with back_button gone, the two text lookups succeed and the message names
        // back_button.
        int id = R.id.add_new_friend_button;
        TextView addNewFriendButton = ViewBindings.findChildViewById(rootView, id);
        if (addNewFriendButton != null) {
            id = R.id.address_text;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText != null) {
                id = R.id.back_button;
                ImageView backButton = ViewBindings.findChildViewById(rootView, id);
                if (backButton != null) {
                    id = R.id.battery_text;
                    TextView batteryText = ViewBindings.findChildViewById(rootView, id);
                    if (batteryText != null) {
                        id = R.id.current_location_layout;
                        // The generic lookup is cast to the local's type on assignment, so a view
                        // of another class under this id throws ClassCastException instead of
                        // reaching the null check.
                        ConstraintLayout currentLocationLayout = ViewBindings.findChildViewById(rootView, id);
                        if (currentLocationLayout != null) {
                            id = R.id.current_location_refresh;
                            FrameLayout currentLocationRefresh = ViewBindings.findChildViewById(rootView, id);
                            if (currentLocationRefresh != null) {
                                id = R.id.friend_device_recyclerview;
                                RecyclerView friendDeviceRecyclerview = ViewBindings.findChildViewById(rootView, id);
                                if (friendDeviceRecyclerview != null) {
                                    id = R.id.friend_list_layout;
                                    TextView friendListLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (friendListLayout != null) {
                                        id = R.id.refresh_icon;
                                        ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (refreshIcon != null) {
                                            id = R.id.time_text;
                                            TextView timeText = ViewBindings.findChildViewById(rootView, id);
                                            if (timeText != null) {
                                                // Arguments follow the constructor order, and the
                                                // five TextViews and two ImageViews share types, so
                                                // a swap compiles and shows as the wrong view. The
                                                // root must be a ConstraintLayout, or the cast
                                                // throws ClassCastException.
                                                return new MapsFriendBinding((ConstraintLayout) rootView, addNewFriendButton,
                                                        addressText, backButton, batteryText, currentLocationLayout,
                                                        currentLocationRefresh, friendDeviceRecyclerview, friendListLayout,
                                                        refreshIcon, timeText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the id in
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller cannot tell it from other null failures by
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

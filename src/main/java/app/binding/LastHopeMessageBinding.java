/*
 * Looks up the last-hope-message screen's views once and keeps them as final fields. inflate
 * builds the layout detached and passes it to bind, which checks nine ids one after another and
 * builds the binding only when every view is found. A missing view stops the chain and throws.
 * Because the constructor is private and called only from bind, a built binding has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.mobile.location.tracker.R;

/**
 * View binding of activity_main_last_hope_message (MainLastHopeMessageActivity): the device
 * summary texts, the saved-message list and its buttons.
 */
public final class LastHopeMessageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView nearbyLocationHopeMessage;
    public final TextView deviceName;
    public final TextView lastSeen;
    public final TextView batteryPercentage;
    public final TextView wifiLastHopeMessage;
    public final RecyclerView messagesRecyclerView;
    /**
     * The add, help and content entries are typed only as View, so bind accepts any widget class
     * under those ids.
     */
    public final View addMessageButtonLastHopeMessage;
    public final View helpButton;
    public final View contentView;

    private LastHopeMessageBinding(ConstraintLayout rootView, TextView nearbyLocationHopeMessage, TextView deviceName,
            TextView lastSeen, TextView batteryPercentage, TextView wifiLastHopeMessage,
            RecyclerView messagesRecyclerView, View addMessageButtonLastHopeMessage, View helpButton, View contentView) {
        this.rootView = rootView;
        this.nearbyLocationHopeMessage = nearbyLocationHopeMessage;
        this.deviceName = deviceName;
        this.lastSeen = lastSeen;
        this.batteryPercentage = batteryPercentage;
        this.wifiLastHopeMessage = wifiLastHopeMessage;
        this.messagesRecyclerView = messagesRecyclerView;
        this.addMessageButtonLastHopeMessage = addMessageButtonLastHopeMessage;
        this.helpButton = helpButton;
        this.contentView = contentView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LastHopeMessageBinding inflate(LayoutInflater inflater) {
        // With no parent, the view stays unattached and the root's XML layout parameters are
        // dropped, as LayoutInflater does without a parent.
        return inflate(inflater, null, false);
    }

    public static LastHopeMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand; with attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_main_last_hope_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds every view; a layout missing one fails here, naming the id. */
    public static LastHopeMessageBinding bind(View root) {
        // id always holds the last id tried, so the exception names the first view not found. For
        // example, a layout without last_seen throws naming last_seen, after the two lookups
        // before it succeeded.
        int id = R.id.nearby_location_hope_message;
        TextView nearby = ViewBindings.findChildViewById(root, id);
        if (nearby != null) {
            id = R.id.device_name;
            TextView deviceName = ViewBindings.findChildViewById(root, id);
            if (deviceName != null) {
                id = R.id.last_seen;
                TextView lastSeen = ViewBindings.findChildViewById(root, id);
                if (lastSeen != null) {
                    id = R.id.battery_percentage;
                    TextView battery = ViewBindings.findChildViewById(root, id);
                    if (battery != null) {
                        id = R.id.wifi_last_hope_message;
                        TextView network = ViewBindings.findChildViewById(root, id);
                        if (network != null) {
                            id = R.id.messages_recycler_view;
                            RecyclerView list = ViewBindings.findChildViewById(root, id);
                            if (list != null) {
                                id = R.id.add_message_button_last_hope_message;
                                View add = ViewBindings.findChildViewById(root, id);
                                if (add != null) {
                                    id = R.id.help_button;
                                    View help = ViewBindings.findChildViewById(root, id);
                                    if (help != null) {
                                        id = R.id.content_view;
                                        View content = ViewBindings.findChildViewById(root, id);
                                        if (content != null) {
                                            // Arguments follow the constructor's field order, and
                                            // the five TextViews share a type, so a swap here
                                            // compiles and shows as the wrong text. The root must
                                            // be a ConstraintLayout, or the cast throws
                                            // ClassCastException.
                                            return new LastHopeMessageBinding((ConstraintLayout) root, nearby, deviceName,
                                                    lastSeen, battery, network, list, add, help, content);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the id as
        // package:type/name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

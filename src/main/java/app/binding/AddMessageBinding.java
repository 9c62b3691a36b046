/*
 * Looks up the add-message screen's views once and keeps them as final fields. inflate builds the
 * layout and passes it to bind, which checks the five ids in turn and builds the binding only when
 * each view is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.mobile.location.tracker.R;

/**
 * View binding of activity_add_message_phone_number (AddMessagePhoneNumberActivity): number and
 * message fields, the overlay-permission switch, save and info.
 */
public final class AddMessageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText numberEditText;
    public final EditText messageEditText;
    public final CompoundButton overlaySwitch;
    public final View saveButton;
    public final View infoImage;

    private AddMessageBinding(ConstraintLayout rootView, EditText numberEditText, EditText messageEditText,
            CompoundButton overlaySwitch, View saveButton, View infoImage) {
        this.rootView = rootView;
        this.numberEditText = numberEditText;
        this.messageEditText = messageEditText;
        this.overlaySwitch = overlaySwitch;
        this.saveButton = saveButton;
        this.infoImage = infoImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AddMessageBinding inflate(LayoutInflater inflater) {
        // With no parent, the view is left unattached and the root's XML layout parameters go
        // unused, as LayoutInflater does without a parent.
        return inflate(inflater, null, false);
    }

    public static AddMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view by hand, so parent only supplies layout
        // parameters; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_message_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds every view; a layout missing one fails here, naming the id. */
    public static AddMessageBinding bind(View root) {
        // id always holds the last id tried, so a failed check names that view. A layout lacking
        // overlay_switch throws naming overlay_switch, not the two views found before it.
        int id = R.id.number_edit_text;
        EditText number = ViewBindings.findChildViewById(root, id);
        if (number != null) {
            id = R.id.message_edit_text;
            EditText message = ViewBindings.findChildViewById(root, id);
            if (message != null) {
                id = R.id.overlay_switch;
                CompoundButton overlay = ViewBindings.findChildViewById(root, id);
                if (overlay != null) {
                    id = R.id.save_button;
                    View save = ViewBindings.findChildViewById(root, id);
                    if (save != null) {
                        id = R.id.info_image;
                        View info = ViewBindings.findChildViewById(root, id);
                        if (info != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new AddMessageBinding((ConstraintLayout) root, number, message, overlay, save, info);
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

/*
 * Holds the views of the lock-screen message as final fields, so the screen reads them without
 * looking them up again. getRoot returns the root layout given to the constructor.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_show_message, the lock-screen message of the last-hope feature; built by
 * ShowMessageActivity once it has found every view.
 */
public final class CompassBindingImpl implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final TextView messageLabel;
    public final TextView messageOverlay;
    public final TextView phoneNumberOverlay;

    /**
     * Stores each view exactly as passed, without checks, so the caller must pass views it has
     * already found.
     */
    public CompassBindingImpl(ConstraintLayout rootView, ImageView image, TextView messageLabel, TextView messageOverlay, TextView phoneNumberOverlay) {
        this.rootView = rootView;
        this.image = image;
        this.messageLabel = messageLabel;
        this.messageOverlay = messageOverlay;
        this.phoneNumberOverlay = phoneNumberOverlay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Handles a dialog click for which both owner and target change type with kind. For kind 0, owner
 * is ContactsOnMapAdvanced and target is a Dialog. Otherwise owner is DashboardActivity and target
 * is a text view. A mismatch between kind and the constructor arguments fails as a
 * ClassCastException only when the click happens.
 */
package app.contactmap.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.solrero.alrirel.contactmap.ContactsOnMapAdvanced;
import com.solrero.alrirel.ui.DashboardActivity;
import com.live.mobile.location.tracker.R;

import base.ActivityHost;

import app.binding.AbstractContactsSearchBinding;

import app.location.Messages;

import app.location.PermissionHelper;

// kind 0    -> ask the user to grant the permission and close the dialog (ContactsOnMapAdvanced)
// otherwise -> request location access and show the access text (DashboardActivity)
public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityHost owner;
    /**
     * Declared as Object because it holds a Dialog for kind 0 and a text view otherwise.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int task = kind;
        if (task == 0) {
            ContactsOnMapAdvanced contactsActivity = (ContactsOnMapAdvanced) this.owner;
            Dialog dialog = (Dialog) this.target;
            // The generic binding field is cast to reach contactsLayout, where the message is
            // anchored.
            Messages.show_indefinite(((AbstractContactsSearchBinding) contactsActivity.binding).contactsLayout, "Consider Granting Permission in order to proceed !!");
            dialog.dismiss();
        } else {
            DashboardActivity dashboard = (DashboardActivity) this.owner;
            TextView radiusText = (AppCompatTextView) this.target;
            // Request code 5 lets the dashboard's permission result handling recognise this
            // request.
            PermissionHelper.requestLocationPermission(dashboard.contextActivity, 5);
            // The text changes as soon as the request is issued, before any grant result arrives.
            radiusText.setText(dashboard.getResources().getString(R.string.access_location));
        }
    }

    public PermissionDialogClickListener(ActivityHost activityHost, Object obj, int b) {
        this.kind = b;
        this.owner = activityHost;
        this.target = obj;
    }
}

/*
 * Handles a click on a permission-prompt dialog that is shared by two screens. kind decides
 * whether owner is cast to ContactsOnMapAdvanced or FindMyPhone. The matching permission request
 * is started, and the dialog is then dismissed.
 */
package app.contactmap.callbacks;

import android.app.Dialog;
import android.view.View;

import com.solrero.alrirel.contactmap.ContactsOnMapAdvanced;
import com.solrero.alrirel.find_my_phone.FindMyPhone;

import base.ActivityHost;

import androidx.core.app.ActivityCompat;

import app.location.PermissionHelper;

// kind 0    -> request the permission for ContactsOnMapAdvanced and close the dialog
// otherwise -> request the notification permission for FindMyPhone and close the dialog
public final class NotificationPermissionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must really be the activity type that kind selects, or onClick throws ClassCastException.
     */
    public final ActivityHost owner;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            ContactsOnMapAdvanced contactsActivity = (ContactsOnMapAdvanced) this.owner;
            Dialog dialog = this.dialog;
            // Passes the wrapped activity and request code 4, which the result callback uses to
            // tell this request apart.
            PermissionHelper.requestContactsPermission(contactsActivity.activity, 4);
            dialog.dismiss();
            return;
        }
        FindMyPhone findMyPhone = (FindMyPhone) this.owner;
        Dialog dialog2 = this.dialog;
        // Uses the activity's own notificationRequestCode, so FindMyPhone's permission-result
        // handling can match this request.
        ActivityCompat.requestPermissions(findMyPhone, new String[]{"android.permission.POST_NOTIFICATIONS"}, findMyPhone.notificationRequestCode);
        dialog2.dismiss();
    }

    public NotificationPermissionClickListener(ActivityHost activityHost, Dialog dialog, int b) {
        this.kind = b;
        this.owner = activityHost;
        this.dialog = dialog;
    }
}

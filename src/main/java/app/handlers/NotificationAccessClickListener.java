/*
 * Confirm button of the notification-access dialog in AddMessagePhoneNumberActivity. It marks that
 * the app is leaving for settings, then opens the system notification-listener settings with
 * notificationPermissionRequestCode so the activity receives the result. It then closes the dialog
 * and shakes the save button for 700 ms with one repeat.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import ads.AppOpenAdManager;

import com.solrero.alrirel.find_my_phone.last_hope_message.add_messsage.AddMessagePhoneNumberActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class NotificationAccessClickListener implements View.OnClickListener {
    public final AddMessagePhoneNumberActivity activity;
    public final Dialog dialog;

    public NotificationAccessClickListener(AddMessagePhoneNumberActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Set before the settings screen starts, so the flag is already true by the time that
        // screen appears.
        AppOpenAdManager.returningFromSettings = true;
        // Launch system settings to grant notification access permission
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        activity.startActivityForResult(intent, activity.notificationPermissionRequestCode);
        dialog.dismiss();

        YoYo.with(Techniques.Shake)
                .duration(700)
                .repeat(1)
                .playOn(activity.binding.saveButton);

    }
}

/*
 * Opens the overlay permission dialog of AddMessagePhoneNumberActivity when its switch is turned
 * on. Turning the switch off does nothing, so code that unchecks it does not trigger the dialog.
 */
package app.handlers;

import android.widget.CompoundButton;

import com.solrero.alrirel.find_my_phone.last_hope_message.add_messsage.AddMessagePhoneNumberActivity;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AddMessagePhoneNumberActivity activity;

    public CheckedChangeListener(AddMessagePhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.showOverlayPermissionDialog();
        }
    }
}

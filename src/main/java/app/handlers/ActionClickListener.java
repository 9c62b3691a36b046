/*
 * Handles a click for one of two screens, chosen by kind. Kind 0 closes a dialog held in extra and
 * turns the overlay switch of an AddMessagePhoneNumberActivity back off. Any other kind treats
 * owner as a GetLiveLocationMainActivity and extra as a fallback device name. It stores the typed
 * name, or the fallback when the field is empty, under "DEVICE_NAME" in PrefStore.prefs, then
 * opens AddFriendActivity and finishes the screen.
 */
package app.handlers;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.PrefStore;

import com.solrero.alrirel.find_my_phone.last_hope_message.add_messsage.AddMessagePhoneNumberActivity;
import com.solrero.alrirel.get_live_location.main.AddFriendActivity;
import com.solrero.alrirel.get_live_location.main.GetLiveLocationMainActivity;

/**
 * owner and extra are cast according to kind, so whoever builds the listener must pass the
 * matching types or the cast throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final AppCompatActivity owner;
    public final Object extra;
    public final int kind;

    public ActionClickListener(AppCompatActivity owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0:
                AddMessagePhoneNumberActivity activity0 = (AddMessagePhoneNumberActivity) owner;
                Dialog dialog = (Dialog) extra;
                dialog.dismiss();
                // Setting the switch to false does not reopen the dialog, because
                // CheckedChangeListener only acts when the switch becomes checked.
                activity0.binding.overlaySwitch.setChecked(false);
                break;


            // GetLiveLocationMainActivity clicking starts here
            default:
                GetLiveLocationMainActivity activity1 = (GetLiveLocationMainActivity) owner;
                String phoneName = (String) extra;
                String enteredName = activity1.binding.phoneInputEditText.getText().toString();
                SharedPreferences.Editor edit = PrefStore.prefs.edit();

                // For example, a typed "Work tablet" is saved as is, and an empty field saves
                // phoneName instead. The text is not trimmed, so a field holding only spaces is
                // stored unchanged.
                if (!enteredName.isEmpty()) {
                    edit.putString("DEVICE_NAME", enteredName);
                } else {
                    if (!enteredName.isEmpty()) return;
                    edit.putString("DEVICE_NAME", phoneName);
                }
                // apply writes to disk in the background, but the new value is already visible in
                // memory before AddFriendActivity starts.
                edit.apply();
                AddFriendActivity.start(activity1.self, "GetLiveLocationMainActivity");
                activity1.finish();
                break;
        }
    }
}

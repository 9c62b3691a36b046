/*
 * Handles clicks for two unrelated owners, chosen by kind. Kind 0 is the confirm button of the
 * overlay permission dialog in AddMessagePhoneNumberActivity. It sends the user to the system
 * overlay settings, or reshows the dialog when a rationale is due; if permission is already held,
 * it shakes the save button instead. The dialog is dismissed in every case. Any other kind is a
 * row click in LanguageAdapter that moves the selection, applies the row's locale and informs the
 * adapter's listener.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import ads.AppOpenAdManager;

import app.language.LanguageAdapter;
import app.location.Messages;

import locale.LocaleHelper;

import com.solrero.alrirel.find_my_phone.last_hope_message.add_messsage.AddMessagePhoneNumberActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class MultiActionClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object extra;
    public final int kind;

    public MultiActionClickListener(Object owner, Object extra, int kind) {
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
            // The flag is set before the permission check, so it is true even when no settings
            // screen is opened.
            AppOpenAdManager.returningFromSettings = true;

            if (!Settings.canDrawOverlays(activity0)) {
                if (activity0.shouldShowRequestPermissionRationale("android.permission.SYSTEM_ALERT_WINDOW")) {
                    activity0.showOverlayPermissionDialog();
                } else {
                    // The "package:" URI opens the overlay setting for this app only, and the
                    // result comes back to the activity under overlayPermissionRequestCode.
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + activity0.getPackageName()));
                    activity0.startActivityForResult(intent, activity0.overlayPermissionRequestCode);
                }
            }
            else {
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .repeat(1)
                        .playOn(activity0.binding.saveButton);
                Messages.showToast("Permision granted");
            }

            // Runs after every branch, including the one that has just called
            // showOverlayPermissionDialog.
            dialog.dismiss();
            break;
            // Language
            default:
                LanguageAdapter  adapter = (LanguageAdapter) owner;
                LanguageAdapter.LanguageViewHolder  holder = (LanguageAdapter.LanguageViewHolder) extra;
                // Both the old and the new position are redrawn; -1 means no row was selected
                // before.
                int previousSelectedPosition = adapter.selectedPosition;
                // Each call to getBindingAdapterPosition reads the holder's current position. For
                // example, moving from row 2 to row 5 redraws rows 2 and 5, loads
                // languageList[5].code and reports 5 to the listener.
                adapter.selectedPosition = holder.getBindingAdapterPosition();

                if (previousSelectedPosition != -1) {
                    adapter.notifyItemChanged(previousSelectedPosition);
                }

                adapter.notifyItemChanged(adapter.selectedPosition);

                String selectedLanguageCode = adapter.languageList.get(holder.getBindingAdapterPosition()).code;
                // The locale is applied with the clicked view's context before the listener is
                // told of the selection.
                LocaleHelper.setLocale(view.getContext(), selectedLanguageCode);

                adapter.listener.onLanguageSelected(holder.getBindingAdapterPosition());
        }
    }
}

/*
 * Dispatches clicks from several screens by kind, casting owner to the matching type. Kind 0
 * validates the add-message form and, once both permissions are held, shows an ad whose
 * ActivityCallback (kind 0) saves and closes. Kind 2 validates a number on the locator map and
 * shows an ad that runs NumberSearchAction. Kinds 1 and 4 return to the dashboard, 3 toggles the
 * shared-location map, and 5 opens the privacy link. Any other kind confirms an OptionsDialog.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import ads.AdManager;

import app.binding.MapBinding;
import dialogs.OptionsDialog;
import app.friendrequest.NumberSearchAction;
import app.location.Messages;
import app.tracking.MiscHelpers;

import util.KeyboardUtils;

import com.solrero.alrirel.find_my_phone.last_hope_message.add_messsage.AddMessagePhoneNumberActivity;
import com.solrero.alrirel.get_live_location.main.AddFriendActivity;
import com.solrero.alrirel.locator_on_map.NumberLocatorOnMapAdvanced;
import com.solrero.alrirel.share_location.ShareLocation_Map;
import com.solrero.alrirel.ui.DashboardActivity;
import com.solrero.alrirel.ui.ExitActivity;
import com.solrero.alrirel.ui.SideNavigationActivity;
import com.google.android.material.snackbar.Snackbar;
import com.live.mobile.location.tracker.R;

public final class ViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ViewClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Checks run in this order: empty number, number length, empty message, overlay
                // permission, notification listener. The first failure ends the click.
                AddMessagePhoneNumberActivity activity10 = ((AddMessagePhoneNumberActivity) owner);
                String phoneNumber = activity10.binding.numberEditText.getText().toString();
                String message = activity10.binding.messageEditText.getText().toString();
                TextView view10;
                String empty_phone;
                if (phoneNumber.isEmpty()) {
                    view10 = activity10.binding.numberEditText;
                    empty_phone = "Phone number is required";
                } else if (phoneNumber.length() < 10) {
                    view10 = activity10.binding.numberEditText;
                    empty_phone = "Phone number must be at least 10 digits long";
                } else {
                    // With a message present, the first missing permission opens its dialog and
                    // the method returns. The ad is shown only when both permissions are granted.
                    if (!message.isEmpty()) {
                        if (Settings.canDrawOverlays(activity10.activity)) {
                            if (activity10.isNotificationListenerEnabled()) {
                                AdManager.getInstance().showAd(activity10.appContext, new ActivityCallback(activity10, 0));
                                return;
                            } else {
                                activity10.showNotificationAccessDialog();
                                return;
                            }
                        } else {
                            activity10.showOverlayPermissionDialog();
                            return;
                        }
                    }
                    // Reached only when the number passed both checks but the message is empty.
                    activity10.binding.messageEditText.setError("Message is required");
                    activity10.binding.messageEditText.requestFocus();
                    return;
                }
                // Both number failures share this tail: the chosen error is set on numberEditText,
                // which then takes focus.
                view10.setError(empty_phone);
                TextView v = activity10.binding.numberEditText;
                v.requestFocus();
                return;

            case 1:

                AddFriendActivity activity2 = (AddFriendActivity) owner;
                // Finishes AddFriendActivity first, then starts the dashboard from its self
                // reference.
                activity2.finish();
                DashboardActivity.startDashboard(activity2.self);
                break;

            // NumberLocatorOnMapAdvanced Click Starts Here
            case 2:
                NumberLocatorOnMapAdvanced activity3 = (NumberLocatorOnMapAdvanced) owner;
                // For example, " 0300123456 " trims to 10 digits and passes all three checks
                // below, while "0300-123456" fails the digits-only check.
                String unFormattedPhone = activity3.phoneEditText.getText().toString().trim();

                Log.e("locateNumber", "Raw Input: " + activity3.phoneEditText.getText());
                Log.e("locateNumber", "Trimmed Input: " + unFormattedPhone);

                /**
                 * Check if the input is empty
                 */
                if (unFormattedPhone.isEmpty()) {
                    // -1 is Snackbar.LENGTH_SHORT, and the other two snackbars below use it too.
                    Snackbar.make(((MapBinding) activity3.binding).rootLayout, "Please enter a number", -1).show();
                    activity3.showError("Empty");
                    return;
                }


                /**
                 * Check if the input contains only numeric characters
                 */

                if (!unFormattedPhone.matches("\\d+")) {
                    Snackbar.make(((MapBinding) activity3.binding).rootLayout, "Please enter a valid numeric value", -1).show();
                    activity3.showError("Invalid input");
                    return;
                }

                /**
                 * Check if the input has a minimum of 10 digits
                 */
                if (unFormattedPhone.length() < 10) {
                    Snackbar.make(((MapBinding) activity3.binding).rootLayout, "Please enter a valid number", -1).show();
                    activity3.showError("Invalid Number");
                    return;
                }


                // Reached only after all three checks pass. It restores the field's normal
                // background and removes any error before the keyboard is hidden.
                activity3.phoneEditText.setBackgroundResource(R.drawable.bg_tv_number_);
                activity3.phoneEditText.setError(null);
                KeyboardUtils.hideKeyboard(activity3, activity3.phoneEditText);

                // From here on the number is read from mPhoneEditText in the binding, untrimmed, and
                // the blank check below applies to that value.
                String phone = ((MapBinding) activity3.binding).mPhoneEditText.getText().toString();
                Messages.logDebug("numberLocator", "\nNumber : " + phone);
                // regionFromNumber runs here for logging and again below to set the picker.
                Messages.logDebug("numberLocator", MiscHelpers.appendAndLog(new StringBuilder().append("CountryName : "), activity3.emptyText, "numberLocator", "CountryCode : ").append(activity3.regionFromNumber(phone)).toString());

                // Whitespace-only input counts as empty
                boolean blank = true;
                // Steps by code point, so a surrogate pair advances two chars and is tested as one
                // character.
                for (int i = 0; i < phone.length(); ) {
                    int codePoint = phone.codePointAt(i);
                    if (!Character.isWhitespace(codePoint)) {
                        blank = false;
                        break;
                    }
                    i += Character.charCount(codePoint);
                }
                if (blank) {
                    Messages.showSnackbar(((MapBinding) activity3.binding).rootLayout, "Please fill the Number field");
                }
                else
                {
                    // The picker's region and the search both come from the same phone string. The
                    // search runs through NumberSearchAction when the ad completes.
                    activity3.countryCodePicker.setCountryForNameCode(activity3.regionFromNumber(phone));
                    AdManager.getInstance().showAd(activity3, new NumberSearchAction(activity3, phone));
                }
                return;
            // NumberLocatorOnMapAdvanced Click ends Here
            case 3:
                ShareLocation_Map shareLocationMap = (ShareLocation_Map) owner;
                shareLocationMap.toggleMapVisibility();
                return;
            case 4:
                ExitActivity withdrawalActivity = (ExitActivity) owner;
                // The dashboard is started from hostActivity before currentActivity is finished.
                DashboardActivity.startDashboard(withdrawalActivity.hostActivity);
                withdrawalActivity.currentActivity.finish();
                break;
            case 5:
                SideNavigationActivity mainActivity = (SideNavigationActivity) owner;
                Context context = mainActivity.context;
                // ACTION_VIEW on the privacy_link string resource, started from the context stored
                // in SideNavigationActivity.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(context.getString(R.string.privacy_link))));
                break;

            default:
                ((OptionsDialog) owner).onConfirmClicked();
        }
    }
}

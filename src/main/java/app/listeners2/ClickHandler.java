/*
 * Routes taps from many screens through a single listener class: the constructor stores the
 * hosting activity and a kind number, and onClick uses kind to choose the action and cast the
 * activity to the type that action needs. Actions cover permission-gated saves and map launches,
 * deleting a saved image file, checking a typed phone number, sharing an invite text and stopping
 * the charger alert service. Each branch returns at its end, so exactly one action runs per tap.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.location.Messages;
import app.location.PermissionHelper;
import app.handlers.ActivityCallback;
import app.listeners.NavigationCallback;
import app.binding.BaseScreenBinding;
import ads.AdManager;

import com.solrero.alrirel.find_my_phone.unplug_charger.ChargerService;
import com.solrero.alrirel.find_my_phone.unplug_charger.DontUnplugCharger;
import com.solrero.alrirel.get_live_location.receive_invitation.AddReceiveInvitationCodeActivity;
import com.solrero.alrirel.get_live_location.share_invitation.ShareInvitationCodeActivity;
import com.solrero.alrirel.isd.InternationalISD_MiddleActivity;
import com.solrero.alrirel.routefinder.RouteSelectionMedium;
import com.solrero.alrirel.routefinder.activites.HybridMap;
import com.solrero.alrirel.saved_files.PreviewSavedImages;
import com.solrero.alrirel.std.LocalSTDFinalActivity;
import com.solrero.alrirel.ui.SideNavigationActivity;
import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.runner.StringFormatter;

public final class ClickHandler implements View.OnClickListener {
    // Selects which screen's click action runs in onClick()
    public final int kind;
    /**
     * Cast per kind inside onClick, so pairing a kind with the wrong activity fails with
     * ClassCastException on the first tap, not at construction.
     */
    public final AppCompatActivity target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Any kind not listed below, such as 7 or -1, comes here and passes a
            // NavigationCallback of kind 2 to the ad manager.
            default: {
                SideNavigationActivity activity = (SideNavigationActivity) this.target;
                AdManager.getInstance().showAd(activity, new NavigationCallback(activity, 2));
                return;
            }
            case 6: {
                LocalSTDFinalActivity activity = (LocalSTDFinalActivity) this.target;
                // Without permission this tap only asks for it; the save happens on a tap made
                // once the permission is held.
                if (PermissionHelper.hasPermission(activity)) {
                    activity.saveImage();
                } else {
                    PermissionHelper.requestPermission(activity);
                }
                return;
            }
            case 5: {
                PreviewSavedImages activity = (PreviewSavedImages) this.target;
                // A null mediaPath makes the File constructor throw NullPointerException; a
                // missing file or a failed delete is only logged, never shown to the user.
                File file = new File(activity.mediaPath);
                if (file.exists()) {
                    if (file.delete()) {
                        file.getAbsoluteFile().delete();
                        Log.d("FileDelete", "File deleted: " + activity.mediaPath);
                        return;
                    }
                    Log.e("FileDelete", "Failed to delete file: " + activity.mediaPath);
                } else {
                    Log.e("FileDelete", "File not found: " + activity.mediaPath);
                }
                return;
            }
            case 4: {
                RouteSelectionMedium activity = (RouteSelectionMedium) this.target;
                // Without location permission it asks for it with request code 55, which the
                // activity's result handling must match, and opens nothing.
                if (PermissionHelper.hasLocationPermission(activity.context)) {
                    Messages.logAnalyticsEvent(activity.context, "HybridMap Clicked from Route Finder Selection Activity");
                    Context context = activity.context;
                    context.startActivity(new Intent(context, HybridMap.class));
                } else {
                    PermissionHelper.requestLocationPermission(activity.context, 55);
                }
                return;
            }
            case 3: {
                InternationalISD_MiddleActivity activity = (InternationalISD_MiddleActivity) this.target;
                // The input is trimmed first, then checked in order for empty, non-digit and
                // too-short, and the first failure chooses both the snackbar text and the reason.
                String number = ((BaseScreenBinding) activity.binding).inputEditText.getText().toString().trim();
                String reason;
                if (number.isEmpty()) {
                    // -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make(((BaseScreenBinding) activity.binding).rootLayout, "Please enter a number", -1).show();
                    reason = "Invalid number";
                } else if (!number.matches("\\d+")) {
                    Snackbar.make(((BaseScreenBinding) activity.binding).rootLayout, "Please enter a valid numeric value", -1).show();
                    reason = "Invalid input";
                } else {
                    // At least 8 digits passes: "1234567" gets "Invalid number length", while
                    // "12345678" logs the event, shows the ad and returns before
                    // showInvalidNumberError.
                    if (number.length() >= 8) {
                        Bundle bundle = new Bundle();
                        bundle.putString("button_name", "Country_Location_Searching_button ");
                        activity.analytics.logEvent("Country_Location_Searching_button _clicked", bundle);
                        AdManager.getInstance().showAd(activity, new ActivityCallback(activity, 1));
                        return;
                    }
                    Snackbar.make(((BaseScreenBinding) activity.binding).rootLayout, "Please enter a valid Number", -1).show();
                    reason = "Invalid number length";
                }
                activity.showInvalidNumberError(reason);
                return;
            }
            case 2: {
                ShareInvitationCodeActivity activity = (ShareInvitationCodeActivity) this.target;
                Bundle bundle = new Bundle();
                bundle.putString("button_name", "InShareCode_ShareButton");
                activity.analytics.logEvent("InShareCode_ShareButton_clicked", bundle);
                // The two %s fill in order: the store link built from this app's package name,
                // then the user's invitation code.
                String message = String.format("Hey, I invite you to download the app from Google Play: %s and enter the code '%s' to become a friend.",
                        StringFormatter.concat("https://play.google.com/store/apps/details?id=", activity.getPackageName()), activity.userCode);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", message);
                intent.setType("text/plain");
                // Wrapping in a chooser lets the user pick any app that accepts plain text, under
                // the title "Share via".
                activity.startActivity(Intent.createChooser(intent, "Share via"));
                return;
            }
            case 1: {
                // Closes the invitation screen and returns to whatever is beneath it on the back
                // stack.
                Activity activity = (AddReceiveInvitationCodeActivity) this.target;
                activity.finish();
                return;
            }
            case 0: {
                DontUnplugCharger activity = (DontUnplugCharger) this.target;
                // 0 is View.VISIBLE. The flags are set before updateButtonVisibility so it reflects
                // the stopped state. The service is stopped last.
                activity.binding.firstLayout.setVisibility(0);
                activity.buttonVisible = true;
                activity.secondButtonVisible = false;
                activity.updateButtonVisibility();
                activity.stopService(new Intent(activity, ChargerService.class));
                return;
            }
        }
    }

    /**
     * kind and target are fixed here and cannot be changed afterward.
     */
    public ClickHandler(AppCompatActivity appCompatActivityBase, int i) {
        this.kind = i;
        this.target = appCompatActivityBase;
    }
}

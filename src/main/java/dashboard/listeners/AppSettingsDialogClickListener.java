/*
 * Sends the user to this app's entry in system settings from a dialog button, then closes that
 * dialog. The static AppOpenAdManager flag is set before the settings screen starts, so it is
 * already true when the app comes back.
 */
package dashboard.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solrero.alrirel.ui.DashboardActivity;

import ads.AppOpenAdManager;

public final class AppSettingsDialogClickListener implements View.OnClickListener {
    public final DashboardActivity activity;
    public final Dialog dialog;

    public AppSettingsDialogClickListener(DashboardActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppOpenAdManager.returningFromSettings = true;
        DashboardActivity activity = this.activity;
        activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null)));
        this.dialog.dismiss();
    }
}

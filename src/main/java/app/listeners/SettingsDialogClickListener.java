/*
 * View click handler for a dialog button that acts on the owning screen and then dismisses the
 * dialog. Kind 0 sends the user from the find-my-phone screen to the app's system settings page.
 * Any other kind asks the dashboard to request notification permission.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.solrero.alrirel.find_my_phone.FindMyPhone;
import com.solrero.alrirel.ui.DashboardActivity;

import ads.AppOpenAdManager;

import app.net.SharedHelpers;

import base.ActivityHost;

public final class SettingsDialogClickListener implements View.OnClickListener {
	// Selects which screen's dialog action onClick performs.
	public final int kind;
	public final ActivityHost owner;
	public final Dialog dialog;
	
	public SettingsDialogClickListener(ActivityHost owner, Dialog dialog, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				// Kind 0 needs a FindMyPhone owner and every other kind needs a DashboardActivity,
				// or the cast throws ClassCastException.
				Context this$0 = (FindMyPhone) owner;
				Dialog $dialog = dialog;
				int noFlags = FindMyPhone.NO_FLAGS;
				
				SharedHelpers.checkParameterNotNull(this$0, "this$0");
				SharedHelpers.checkParameterNotNull($dialog, "$dialog");
				
				// The static flag is set before the settings screen opens, so it is already true
				// when the app resumes from there.
				AppOpenAdManager.returningFromSettings = true;
				
				Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				settingsIntent.setData(Uri.fromParts("package", this$0.getPackageName(), null));
				
				this$0.startActivity(settingsIntent);
				// The dismiss runs only after startActivity returns. If it throws, the dialog
				// stays open.
				$dialog.dismiss();
			} break;
			default: {
				DashboardActivity this$0 = (DashboardActivity) owner;
				Dialog $dialog = dialog;
				int defaultType = DashboardActivity.DEFAULT_TYPE;
				
				this$0.requestNotificationPermission();
				// The permission request is made before the dialog is dismissed.
				$dialog.dismiss();
			} break;
		}
	}
}

/*
 * View click handler that dismisses the dialog it was built with. Every kind ends in the same
 * dismiss call.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.solrero.alrirel.find_my_phone.FindMyPhone;
import com.solrero.alrirel.ui.DashboardActivity;

import app.net.SharedHelpers;

public final class DialogDismissClickListener implements View.OnClickListener {
	// Selects which screen's dialog handling onClick performs.
	public final int kind;
	public final Dialog dialog;
	
	public DialogDismissClickListener(Dialog dialog, int kind) {
		this.kind = kind;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view) {
		// Only kind 0 checks that the dialog is not null first. Any other value takes the default
		// branch and dismisses directly.
		switch (kind) {
			case 0: {
				Dialog $dialog = dialog;
				int noFlags = FindMyPhone.NO_FLAGS;
				
				SharedHelpers.checkParameterNotNull($dialog, "$dialog");
				
				$dialog.dismiss();
			} break;
			default: {
				int defaultType = DashboardActivity.DEFAULT_TYPE;
				dialog.dismiss();
			} break;
		}
	}
}

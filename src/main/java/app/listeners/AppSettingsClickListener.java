/*
 * Dialog button handler that opens the system's app-details settings page for the app that owns
 * the given activity, where permissions can be changed by hand. The dialog and the button index
 * passed to onClick are not used.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.solrero.alrirel.find_my_phone.FindMyPhone;

import app.net.SharedHelpers;

public final class AppSettingsClickListener
implements DialogInterface.OnClickListener {
	public final Activity activity;
	
	public AppSettingsClickListener(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		Context context = activity;
		int noFlags = FindMyPhone.NO_FLAGS;
		
		SharedHelpers.checkParameterNotNull(context, "this$0");
		
		Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// The activity's package name forms a package: URI, which tells the details screen which
		// app to show.
		settingsIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
		
		context.startActivity(settingsIntent);
	}
}

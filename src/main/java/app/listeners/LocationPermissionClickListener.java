package app.listeners;

import android.content.DialogInterface;

import com.solrero.alrirel.find_my_phone.FindMyPhone;

import app.net.SharedHelpers;

import app.compat.PermissionRequester;

/**
 * Dialog button handler that asks for location permissions on the FindMyPhone screen.
 */
public final class LocationPermissionClickListener
implements DialogInterface.OnClickListener {
	public final FindMyPhone activity;
	
	public LocationPermissionClickListener(FindMyPhone activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		FindMyPhone this$0 = activity;
		int noFlags = FindMyPhone.NO_FLAGS;
		
		SharedHelpers.checkParameterNotNull(this$0, "this$0");
		
		// Fine and coarse location are asked for together; the result comes back tagged with the
		// activity's locationRequestCode, so the result handler must check that same code.
		PermissionRequester.requestPermissions(this$0,
				new String[]{
						"android.permission.ACCESS_FINE_LOCATION",
						"android.permission.ACCESS_COARSE_LOCATION",
				}, this$0.locationRequestCode);
	}
}

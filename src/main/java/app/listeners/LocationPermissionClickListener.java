package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.solrero.alrirel.find_my_phone.FindMyPhone;

import app.net.SharedHelpers;

import androidx.core.app.ActivityCompat;

/**
 * Dialog button handler that asks for location permissions again, on the FindMyPhone screen (its
 * locationRequestCode) or on another screen under the request code that screen passes.
 */
public final class LocationPermissionClickListener
implements DialogInterface.OnClickListener {
	public final Activity activity;
	public final int requestCode;
	
	public LocationPermissionClickListener(FindMyPhone activity) {
		this(activity, activity.locationRequestCode);
	}
	
	public LocationPermissionClickListener(Activity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		Activity this$0 = activity;
		int noFlags = FindMyPhone.NO_FLAGS;
		
		SharedHelpers.checkParameterNotNull(this$0, "this$0");
		
		// Fine and coarse location are asked for together; the result comes back tagged with the
		// request code given at construction, so the result handler must check that same code.
		ActivityCompat.requestPermissions(this$0,
				new String[]{
						"android.permission.ACCESS_FINE_LOCATION",
						"android.permission.ACCESS_COARSE_LOCATION",
				}, requestCode);
	}
}

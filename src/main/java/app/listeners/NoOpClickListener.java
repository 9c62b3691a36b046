/*
 * Dialog button handler that does nothing. The stateless shared INSTANCE can be passed wherever a
 * button needs no action of its own.
 */
package app.listeners;

import android.content.DialogInterface;

import com.solrero.alrirel.find_my_phone.FindMyPhone;

public final class NoOpClickListener
implements DialogInterface.OnClickListener {
	public static final NoOpClickListener INSTANCE = new NoOpClickListener();
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		int noFlags = FindMyPhone.NO_FLAGS;
	}
}

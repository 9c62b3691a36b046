/*
 * Opens AddMessagePhoneNumberActivity for one phone-number row, passing the number, its message
 * and the row position as extras. Nothing happens when the adapter has no listener; otherwise the
 * listener must be a MainLastHopeMessageActivity, which starts the screen for a result.
 */
package app.phonelist;

import android.content.Intent;
import android.view.View;

import com.solrero.alrirel.find_my_phone.last_hope_message.MainLastHopeMessageActivity;
import com.solrero.alrirel.find_my_phone.last_hope_message.add_messsage.AddMessagePhoneNumberActivity;

import androidx.appcompat.app.AppCompatActivity;

/** Click listener for update button*/
public final class UpdateClickListener implements View.OnClickListener {
	public final PhoneNumberAdapter adapter;
	
	public final String phoneNumber;
	
	public final String message;
	
	public final int position;
	
	public final void onClick(View button) {
		PhoneNumberAdapter.Listener listener = this.adapter.listener;
		if (listener != null) {
			AppCompatActivity activity = (MainLastHopeMessageActivity) listener;
			Intent intent = new Intent(activity, AddMessagePhoneNumberActivity.class);
			// These values were captured when the row was bound, so they describe the row as it
			// was at that moment.
			intent.putExtra("PHONE_NUMBER", this.phoneNumber);
			intent.putExtra("MESSAGE", this.message);
			intent.putExtra("POSITION", this.position);
			// Request code 1 is the one the list screen reloads on after RESULT_OK.
			activity.startActivityForResult(intent, 1);
		}
	}
	
	public UpdateClickListener(PhoneNumberAdapter adapter, String phoneNumber, String message, int position) {
		super();
		this.adapter = adapter;
		this.phoneNumber = phoneNumber;
		this.message = message;
		this.position = position;
	}
}

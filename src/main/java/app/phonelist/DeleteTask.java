/*
 * Deletes one stored phone-number message off the main thread, then posts the on-screen removal to
 * the UI thread, which requires the adapter's context to be an Activity.
 */
package app.phonelist;

import android.app.Activity;

import com.solrero.alrirel.find_my_phone.last_hope_message.room.PhoneNumberMessageEntity;

public final class DeleteTask implements Runnable {
	public final PhoneNumberAdapter adapter;
	
	public final int position;
	
	public final void run() {
		// The entity is found by indexing the DAO's full list with the adapter position captured
		// at bind time.
		PhoneNumberMessageEntity msg = (PhoneNumberMessageEntity)this.adapter.database.getPhoneNumberMessageDao().getAll().get(this.position);
		this.adapter.database.getPhoneNumberMessageDao().delete(msg);
		((Activity)this.adapter.context).runOnUiThread((Runnable)(new RemoveItemRunnable(this.adapter, this.position)));
	}
	
	public DeleteTask(PhoneNumberAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}
}

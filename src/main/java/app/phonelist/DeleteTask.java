package app.phonelist;

import android.app.Activity;

import entities.PhoneMessage;

public final class DeleteTask implements Runnable {
	public final PhoneNumberAdapter adapter;
	
	public final int position;
	
	/**
	 * This runs off the UI thread. The DAO's getAll order must match the adapter's list order,
	 * because one position indexes both.
	 */
	public final void run() {
		PhoneMessage msg = (PhoneMessage)this.adapter.database.getPhoneNumberMessageDao().getAll().get(this.position);
		this.adapter.database.getPhoneNumberMessageDao().delete(msg);
		((Activity)this.adapter.context).runOnUiThread((Runnable)(new RemoveItemRunnable(this.adapter, this.position)));
	}
	
	public DeleteTask(PhoneNumberAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}
}

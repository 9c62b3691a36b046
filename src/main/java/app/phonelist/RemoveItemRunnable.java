/*
 * Runs on the UI thread after DeleteTask's database delete, removing the row from the adapter's
 * lists and notifying the RecyclerView of the removal.
 */
package app.phonelist;

import app.location.Messages;

public final class RemoveItemRunnable implements Runnable {
	public final PhoneNumberAdapter adapter;
	
	public final int position;
	
	public final void run() {
		this.adapter.phoneNumbers.remove(this.position);
		// A message is removed only if one exists at that index, since the messages list can be
		// shorter than the numbers list.
		if (this.position < this.adapter.messages.size()) {
			this.adapter.messages.remove(this.position);
		}
		this.adapter.notifyItemRangeRemoved(this.position, 1);
		// The rows below move up: rebind them so their listeners take their new positions.
		this.adapter.notifyItemRangeChanged(this.position, this.adapter.phoneNumbers.size() - this.position);
		Messages.showToast("Deleted from Database");
	}
	
	public RemoveItemRunnable(PhoneNumberAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}
}

package app.phonelist;

import android.view.View;

/** Click listener for delete button */
public final class DeleteClickListener implements View.OnClickListener {
	public final PhoneNumberAdapter adapter;
	
	public final int position;
	
	private boolean deleteStarted;
	
	public final void onClick(View button) {
		// The position was captured at bind time. Taps on a position outside the current list are
		// ignored, as are taps after the first one. The delete itself runs on a new thread.
		if (!this.deleteStarted && this.position >= 0 && this.position < this.adapter.phoneNumbers.size()) {
			this.deleteStarted = true;
			(new Thread((new DeleteTask(this.adapter, this.position)))).start();
		}
	}
	
	public DeleteClickListener(PhoneNumberAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}
}

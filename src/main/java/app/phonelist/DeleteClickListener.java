package app.phonelist;

import android.view.View;

/** Click listener for delete button */
public final class DeleteClickListener implements View.OnClickListener {
	public final PhoneNumberAdapter adapter;
	
	public final int position;
	
	public final void onClick(View button) {
		// The position was captured at bind time. Taps on a position outside the current list are
		// ignored. The delete itself runs on a new thread.
		if (this.position >= 0 && this.position < this.adapter.phoneNumbers.size()) {
			(new Thread((new DeleteTask(this.adapter, this.position)))).start();
		}
	}
	
	public DeleteClickListener(PhoneNumberAdapter adapter, int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}
}

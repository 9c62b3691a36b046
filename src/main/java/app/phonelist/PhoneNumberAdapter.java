/*
 * RecyclerView adapter for saved phone numbers, with update and delete buttons on each row.
 * Numbers and messages are parallel lists indexed by row position, and the messages list may be
 * shorter. Each bind creates listeners that capture the row's position. A delete runs DeleteTask
 * on a worker thread and then RemoveItemRunnable on the UI thread, and both read this adapter's
 * public fields.
 */
package app.phonelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrero.alrirel.find_my_phone.last_hope_message.room.AppRoomDatabase;
import com.live.mobile.location.tracker.R;

import java.util.List;

public final class PhoneNumberAdapter extends RecyclerView.Adapter {
	/**
	 * Drives the item count; RemoveItemRunnable removes entries from it in place, so it must be a
	 * mutable list.
	 */
	public List<String> phoneNumbers;
	
	public List<String> messages;
	
	/**
	 * Must be an Activity, because DeleteTask casts it to post the removal to the UI thread.
	 */
	public Context context;
	
	/**
	 * When non-null, UpdateClickListener casts it to MainLastHopeMessageActivity.
	 */
	public Listener listener;
	
	public AppRoomDatabase database;
	
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.phone_number_item_view, parent, false);
		return new PhoneNumberViewHolder(view);
	}
	
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		PhoneNumberAdapter.PhoneNumberViewHolder holder = (PhoneNumberAdapter.PhoneNumberViewHolder) viewHolder;
		String phoneNumber = (String) this.phoneNumbers.get(position);
		// A missing message falls back to an empty string; for example, with three numbers and two
		// messages, the third row passes empty text to the update screen.
		String message = this.messages.size() > position ? (String) this.messages.get(position) : "";
		holder.phoneNumberText.setText(phoneNumber);
		holder.updateButton.setOnClickListener((new UpdateClickListener(this, phoneNumber, message, position)));
		holder.deleteButton.setOnClickListener((new DeleteClickListener(this, position)));
	}
	
	public final int getItemCount() { return this.phoneNumbers.size(); }
	
	public PhoneNumberAdapter(List<String> phoneNumbers, List<String> messages, Context context, Listener listener, AppRoomDatabase database) {
		super();
		this.phoneNumbers = phoneNumbers;
		this.messages = messages;
		this.context = context;
		this.listener = listener;
		this.database = database;
	}
	
	/**
	 * Interface for listening to phone number item updates.
	 */
	public interface Listener {}
	
	public static final class PhoneNumberViewHolder extends RecyclerView.ViewHolder {
		public TextView phoneNumberText;
		
		public ImageView updateButton;
		
		public ImageView deleteButton;
		
		public PhoneNumberViewHolder(View itemView) {
			super(itemView);
			this.phoneNumberText = (TextView)itemView.findViewById(R.id.phone_number_text_view);
			this.updateButton = (ImageView)itemView.findViewById(R.id.update_btn);
			this.deleteButton = (ImageView)itemView.findViewById(R.id.delete_btn);
		}
	}
}

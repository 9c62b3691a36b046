/*
 * Long-pressing an ad-layout history row toggles its selection, refreshes its overlay and gives
 * haptic feedback.
 */
package app.history;

import android.view.View;

import app.net.SharedHelpers;

public final class AdItemLongClickListener implements View.OnLongClickListener{
	public final HistoryAdapter adapter;
	public final HistoryAdapter.AdItemViewHolder holder;
	
	@Override
	public final boolean onLongClick(View view) {
		HistoryAdapter.AdItemViewHolder holder = this.holder;
		SharedHelpers.checkParameterNotNull(holder, "this$0");
		this.adapter.selectionViewModel.toggleSelection(holder.getAdapterPosition());
		holder.updateSelectionState();
		holder.itemView.performHapticFeedback(0);
		// Returning true consumes the long press, so the view's click listener does not also fire
		// for it.
		return true;
	}
	
	public AdItemLongClickListener(HistoryAdapter adapter, HistoryAdapter.AdItemViewHolder viewHolder) {
		super();
		this.adapter = adapter;
		this.holder = viewHolder;
	}
}

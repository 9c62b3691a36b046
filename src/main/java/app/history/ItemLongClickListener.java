/*
 * Long-pressing a plain history row toggles its selection, updates its overlay and gives haptic
 * feedback, consuming the press.
 */
package app.history;

import android.view.View;

import app.net.SharedHelpers;

public final class ItemLongClickListener implements View.OnLongClickListener {
	public final HistoryAdapter adapter;
	public final HistoryAdapter.ItemViewHolder holder;
	
	@Override
	public final boolean onLongClick(View view) {
		HistoryAdapter.ItemViewHolder holder = this.holder;
		SharedHelpers.checkParameterNotNull(holder, "this$0");
		// The position is read when the press happens, so it reflects any move since binding.
		this.adapter.selectionViewModel.toggleSelection(holder.getAdapterPosition());
		holder.updateSelectionState();
		holder.itemView.performHapticFeedback(0);
		return true;
	}
	
	public ItemLongClickListener(HistoryAdapter adapter, HistoryAdapter.ItemViewHolder viewHolder) {
		super();
		this.adapter = adapter;
		this.holder = viewHolder;
	}
}

/*
 * Handles a tap on a plain history row or its action button. In selection mode the tap toggles the
 * row's selection and redraws its highlight; otherwise it opens TrackMapActivity for the bound
 * track's id.
 */
package app.history;

import android.content.Context;
import android.view.View;

import com.solrero.alrirel.speedometer.history_ui.TrackMapActivity;

import app.net.SharedHelpers;
import app.track2.Track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickListener extends Lambda implements Function1 {
	public final HistoryAdapter adapter;
	
	public final HistoryAdapter.ItemViewHolder holder;
	
	public final Track track;
	
	public final Object invoke(Object o) {
		View it = (View) o;
		SharedHelpers.checkParameterNotNull(it, "it");
		if (this.adapter.selectionViewModel.isSelectionMode()) {
			HistoryAdapter.ItemViewHolder holder = this.holder;
			this.adapter.selectionViewModel.toggleSelection(holder.getAdapterPosition());
			holder.updateSelectionState();
		} else {
			TrackMapActivity.TrackMapLauncher launcher = TrackMapActivity.launcher;
			Context context = it.getContext();
			SharedHelpers.checkExpressionNotNull(context, "getContext(...)");
			// The track is the one captured at bind time; every rebind installs a new listener, so
			// a recycled row never opens its previous track.
			launcher.launch(context, this.track.trackId);
		}
		return Unit.INSTANCE;
	}
	
	public ItemClickListener(HistoryAdapter adapter, HistoryAdapter.ItemViewHolder holder, Track track) {
		super(1);
		this.adapter = adapter;
		this.holder = holder;
		this.track = track;
	}
}

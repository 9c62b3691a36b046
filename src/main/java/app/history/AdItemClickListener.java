/*
 * Handles a tap on a history row that uses the ad layout. In selection mode the tap toggles the
 * row's selection and refreshes its highlight; otherwise it opens TrackMapActivity for the id of
 * the track captured at bind time.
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

public final class AdItemClickListener extends Lambda implements Function1 {
	public final HistoryAdapter adapter;
	
	public final HistoryAdapter.AdItemViewHolder holder;
	
	public final Track track;
	
	public final Object invoke(Object o) {
		View it = (View) o;
		SharedHelpers.checkParameterNotNull(it, "it");
		if (this.adapter.selectionViewModel.isSelectionMode()) {
			HistoryAdapter.AdItemViewHolder holder = this.holder;
			// Uses the holder's current adapter position rather than the position at bind time, so
			// the toggle follows the row if it has moved.
			this.adapter.selectionViewModel.toggleSelection(holder.getAdapterPosition());
			holder.updateSelectionState();
		} else {
			TrackMapActivity.TrackMapLauncher launcher = TrackMapActivity.launcher;
			Context context = it.getContext();
			SharedHelpers.checkExpressionNotNull(context, "getContext(...)");
			launcher.launch(context, this.track.trackId);
		}
		return Unit.INSTANCE;
	}
	
	public AdItemClickListener(HistoryAdapter adapter, HistoryAdapter.AdItemViewHolder holder, Track track) {
		super(1);
		this.adapter = adapter;
		this.holder = holder;
		this.track = track;
	}
}

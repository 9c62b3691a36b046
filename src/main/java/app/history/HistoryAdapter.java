/*
 * Paged RecyclerView adapter for the track history list. Rows at positions that are multiples of
 * four get view type 0 and are inflated from the ad layout into AdItemViewHolder; all other rows
 * use the plain layout and ItemViewHolder. Each bind stamps the track with the distance unit read
 * from preferences, passes the track and the shared selection view model to the row's binding, and
 * wires listeners that either toggle selection or open the track map. Selection state lives in the
 * view model as a collection of adapter positions, which each holder reads to show or hide its
 * selected overlay.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.live.mobile.location.tracker.R;

import app.binding.AbstractTrackBinding;
import app.binding.CardBinding;



import app.prefs.AppPreferences;

import app.viewmodel.TrackerViewModel;

import app.listeners.MultiActionClickListener;
import app.maps.listeners.ActionClickListener;
import app.net.SharedHelpers;
import app.splash.ClickDispatcher;
import app.track2.DistanceUnit;
import app.track2.Track;

public final class HistoryAdapter extends PagingDataAdapter<Track, RecyclerView.ViewHolder> {
	
	/**
	 * Shared by every row and listener; it holds the selection-mode flag and the selected
	 * positions that both holder types read.
	 */
	public final TrackerViewModel selectionViewModel;
	/**
	 * Read once in the constructor, so a later unit change in preferences reaches only adapters
	 * created afterwards.
	 */
	public final DistanceUnit unit;
	
	/** Every fourth row, starting at the first, uses the layout with an ad. */
	@Override
	public final int getItemViewType(int position) {
		return position % 4 == 0 ? 0 : 1;
	}
	
	public abstract class HistoryViewHolder extends RecyclerView.ViewHolder {
	
		public HistoryViewHolder(View view) {
			super(view);
		}
	
	
		public abstract void bind(Track track);
	}
	
	
	
	public final class AdItemViewHolder extends HistoryViewHolder {
		public final AbstractTrackBinding binding;
		public final static int AD_VIEW_TYPE;
		
		public AdItemViewHolder(AbstractTrackBinding binding) {
			super(binding.getRoot());
			SharedHelpers.checkExpressionNotNull(binding.getRoot(), "getRoot(...)");
			this.binding = binding;
		}
	
		@Override
		public final void bind(final Track track) {
			// Refreshing the selection first means a recycled holder drops any overlay left over
			// from the row it showed before.
			this.updateSelectionState();
			this.binding.setTrack(track);
			this.binding.setViewModel(HistoryAdapter.this.selectionViewModel);
			final HistoryAdapter adapter = HistoryAdapter.this;
			final AdItemClickListener clickListener = (new AdItemClickListener(adapter, this, track));
			// The row and its action button both route to the same listener, so tapping either one
			// toggles selection or opens the map in the same way.
			this.itemView.setOnClickListener((new ClickDispatcher(clickListener, 8)));
			this.binding.actionButton.setOnClickListener((new contact.list.ClickDispatcher(clickListener, 7)));
			this.itemView.setOnLongClickListener((new AdItemLongClickListener(HistoryAdapter.this, this)));
		}
	
		public final void updateSelectionState() {
			int position = getAdapterPosition();
			// A row counts as selected when its current adapter position is in the view model's
			// selected items; a selected card becomes non-clickable and shows the selected
			// overlay.
			boolean selected = HistoryAdapter.this.selectionViewModel.selectedItems.contains(position);
			this.binding.cardView.setClickable(!selected);
			if (selected) {
				binding.selectedView.setVisibility(View.VISIBLE);
			} else {
				binding.selectedView.setVisibility(View.GONE);
			}
		}
		
		static {
			AD_VIEW_TYPE = 0;
		}
	}
	
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		SharedHelpers.checkParameterNotNull(parent, "parent");
		RecyclerView.ViewHolder holder;
		if (viewType == 0) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			int layoutVersion = AbstractTrackBinding.DEFAULT_VALUE;
			DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
			// attachToParent is false because RecyclerView adds the row view itself.
			AbstractTrackBinding binding = (AbstractTrackBinding) DataBindingUtil.inflate(inflater, R.layout.item_history_with_ad, parent, false);
			SharedHelpers.checkExpressionNotNull(binding, "inflate(...)");
			holder = (new AdItemViewHolder(binding));
		} else {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			int layoutVersion = CardBinding.LAYOUT_COUNT;
			DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
			CardBinding binding = (CardBinding) DataBindingUtil.inflate(inflater, R.layout.item_history, parent, false);
			SharedHelpers.checkExpressionNotNull(binding, "inflate(...)");
			holder = (new ItemViewHolder(binding));
		}
		
		return holder;
	}
	
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		HistoryAdapter.HistoryViewHolder holder = (HistoryAdapter.HistoryViewHolder) viewHolder;
		Track track = (Track) this.getItem(position);
		// getItem returns null for a paging placeholder that has not loaded yet, and such rows are
		// left unbound.
		if (track != null) {
			// Stamps the adapter's unit on the track before binding, so the binding sees the track
			// with that unit set.
			track.setUnit(this.unit);
			holder.bind(track);
		}
	}
	
	public HistoryAdapter(TrackerViewModel selectionViewModel) {
		// DIFF_CALLBACK is static, so it is already initialised before this super call runs.
		super(DIFF_CALLBACK);
		SharedHelpers.checkParameterNotNull(selectionViewModel, "selectionViewModel");
		this.selectionViewModel = selectionViewModel;
		DistanceUnit unit = AppPreferences.getUnit();
		SharedHelpers.checkExpressionNotNull(unit, "getUnit(...)");
		this.unit = unit;
	}
	
	
	
	public final class ItemViewHolder extends HistoryViewHolder {
		
		public final CardBinding binding;
		public final static int ITEM_VIEW_TYPE;
		
		public ItemViewHolder(CardBinding binding) {
			super(binding.getRoot());
			SharedHelpers.checkExpressionNotNull(binding.getRoot(), "getRoot(...)");
			this.binding = binding;
		}
		
		public final void updateSelectionState() {
			int position = getAdapterPosition();
			boolean selected = HistoryAdapter.this.selectionViewModel.selectedItems.contains(position);
			this.binding.cardView.setClickable(!selected);
			if (selected) {
				binding.selectedView.setVisibility(View.VISIBLE);
			} else {
				binding.selectedView.setVisibility(View.GONE);
			}
		}
	
		@Override
		public final void bind(final Track track) {
			this.updateSelectionState();
			// The plain row's binding receives the same pair as the ad row: the track and the
			// selection view model.
			this.binding.setPrimaryInfo(track);
			this.binding.setSecondaryInfo(HistoryAdapter.this.selectionViewModel);
			final HistoryAdapter adapter = HistoryAdapter.this;
			final ItemClickListener clickListener = (new ItemClickListener(adapter, this, track));
			this.itemView.setOnClickListener((new ActionClickListener(clickListener, 5)));
			this.binding.actionButton.setOnClickListener((new MultiActionClickListener(clickListener, 4)));
			this.itemView.setOnLongClickListener((new ItemLongClickListener(HistoryAdapter.this, this)));
		}
		
		static {
			ITEM_VIEW_TYPE = 0;
		}
	}
	
	public final static DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
		
		@Override
		public final boolean areItemsTheSame(Object o, Object o1) {
			Track oldMessage = (Track) o;
			Track newMessage = (Track) o1;
			SharedHelpers.checkParameterNotNull(oldMessage, "oldMessage");
			SharedHelpers.checkParameterNotNull(newMessage, "newMessage");
			return SharedHelpers.areEqual(oldMessage, newMessage);
		}
	
		@Override
		public final boolean areContentsTheSame(Object o, Object o1) {
			Track oldMessage = (Track) o;
			Track newMessage = (Track) o1;
			SharedHelpers.checkParameterNotNull(oldMessage, "oldMessage");
			SharedHelpers.checkParameterNotNull(newMessage, "newMessage");
			return SharedHelpers.areEqual(oldMessage, newMessage);
		}
	};
	
	
}

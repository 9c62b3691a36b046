/*
 * Binds one track history card. A Track supplies the date, duration, distance-unit, speed and
 * speed-unit texts, and a TrackerViewModel's trackingState LiveData decides whether the action
 * button is enabled. Setters and LiveData changes set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and updates only the views whose bits
 * are set. Bit 0x1 marks a trackingState change, 0x2 a new track, 0x4 a new view model and 0x8 a
 * full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.track2.Track;
import app.viewmodel.TrackerViewModel;

import com.live.mobile.location.tracker.R;

public final class HistoryItemBinding extends AbstractTrackBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.history_card, 7);
        VIEW_ID_MAP.put(R.id.tvSpeed_, 8);
        VIEW_ID_MAP.put(R.id.viewSelected, 9);
        VIEW_ID_MAP.put(R.id.ivFlag, 10);
        VIEW_ID_MAP.put(R.id.tvStart, 11);
        VIEW_ID_MAP.put(R.id.tvEnd, 12);
        VIEW_ID_MAP.put(R.id.bottomView, 13);
        VIEW_ID_MAP.put(R.id.flowBottomInfo, 14);
        VIEW_ID_MAP.put(R.id.tvDura, 15);
    }

    public HistoryItemBinding(DataBindingComponent bindingComponent, View view) {
        // Sixteen slots: VIEW_ID_MAP fills indices 7 to 15, and mapBindings fills the rest from
        // the layout. Several of these views go straight to the base class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, VIEW_ID_MAP));
    }

    private HistoryItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (View) bindings[13],
                (AppCompatButton) bindings[6],
                (CardView) bindings[7],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (View) bindings[9]);
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        this.durationText.setTag(null);
        this.distanceUnitText.setTag(null);
        this.speedText.setTag(null);
        this.speedUnitText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies in both masks used by executeBindings (0xa and 0xd), so a full
            // invalidation refreshes the texts and the button together.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setTrack(Track Track) {
        this.mPrimaryInfo = Track;
        synchronized (this) {
            // Bit 0x2 falls only in mask 0xa, so a new track re-reads the texts and leaves the
            // button state as it was.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(TrackerViewModel viewModel) {
        this.mSecondaryInfo = viewModel;
        synchronized (this) {
            // Bit 0x4 falls only in mask 0xd, so a new view model re-registers its LiveData and
            // recomputes the button without touching the texts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the trackingState LiveData registered in executeBindings; no other
        // ids are observed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(LiveData<Boolean> liveData, int fieldId) {
        // Only field id 0, a change to the whole LiveData value, marks bit 0x1. Returning true
        // asks the framework for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during binding then
        // sets fresh bits and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelTrackerpermissionEnabledGetValueBooleanTrue = false;
        java.lang.String speedUnitLabel = null;
        Track track = this.mPrimaryInfo;
        java.lang.String trackElapsedTimeText = null;
        java.lang.String trackDistanceUnitLabel = null;
        java.lang.String trackSpeedWithUnit = null;
        java.lang.String trackDateText = null;
        java.lang.String trackTimeText = null;
        java.lang.Boolean viewModelTrackerpermissionEnabledGetValueBoolean = null;
        TrackerViewModel viewModel = this.mSecondaryInfo;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTrackerpermissionEnabled = null;

        if ((dirtyFlags & 0xaL) != 0) {

            // With a null track these values stay null, so the date, distance-unit, speed and
            // speed-unit views are passed null. The duration text still gets the track_time format
            // with a null argument.
            if (track != null) {
                // read track.speedUnitLabel
                speedUnitLabel = track.speedUnitLabel;
                // read track.elapsedTimeText
                trackElapsedTimeText = track.getElapsedTimeText();
                // read track.distanceUnitLabel
                trackDistanceUnitLabel = track.distanceUnitLabel;
                // read track.speedWithUnit
                trackSpeedWithUnit = track.getSpeedWithUnit();
                // read track.dateText
                trackDateText = track.getDateText();
            }


            // read @string/track_time
            trackTimeText = durationText.getResources().getString(R.string.track_time, trackElapsedTimeText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.trackingState
                viewModelTrackerpermissionEnabled = viewModel.trackingState;
            }
            // Registering under local id 0 routes LiveData changes to onFieldChange. With a null
            // view model, null is registered in its place.
            updateLiveDataRegistration(0, viewModelTrackerpermissionEnabled);


            // read viewModel.permissionEnabled.getValue(); the button is enabled while it is not true
            viewModelTrackerpermissionEnabledGetValueBoolean = viewModelTrackerpermissionEnabled != null ? viewModelTrackerpermissionEnabled.getValue() : null;
            // safeUnbox turns a missing value into false. After the negation below, an absent view
            // model or a LiveData without a value leaves the button enabled.
            viewModelTrackerpermissionEnabledGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrackerpermissionEnabledGetValueBoolean);
            viewModelTrackerpermissionEnabledGetValueBooleanTrue = !viewModelTrackerpermissionEnabledGetValueBooleanTrue;
            viewModelTrackerpermissionEnabledGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrackerpermissionEnabledGetValueBooleanTrue);
        }

        if ((dirtyFlags & 0xdL) != 0) {

            this.actionButton.setEnabled(viewModelTrackerpermissionEnabledGetValueBooleanTrue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All values are read before any view is written, so the five texts in one pass come
            // from the same track.
            TextViewBindingAdapter.setText(this.dateText, trackDateText);
            TextViewBindingAdapter.setText(this.durationText, trackTimeText);
            TextViewBindingAdapter.setText(this.distanceUnitText, trackDistanceUnitLabel);
            TextViewBindingAdapter.setText(this.speedText, trackSpeedWithUnit);
            TextViewBindingAdapter.setText(this.speedUnitText, speedUnitLabel);
        }
    }
}

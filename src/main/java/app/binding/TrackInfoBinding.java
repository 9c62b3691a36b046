/*
 * Binds one track card. setPrimaryInfo stores a Track and setSecondaryInfo a TrackerViewModel;
 * each sets a dirty bit and schedules a rebind, and executeBindings then refreshes only the views
 * whose inputs changed. The Track supplies the five texts, and the view model's trackingState
 * LiveData, observed as local field 0, enables the action button unless its value is true. The
 * dirty bits are 1 for the LiveData, 2 for the track, 4 for the view model and 8 for a full
 * invalidate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.track2.Track;
import app.viewmodel.TrackerViewModel;
import com.live.mobile.location.tracker.R;

public final class TrackInfoBinding extends CardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1; the constructor's invalidateAll then replaces it with 8, the full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvSpeed_, 7);
        sViewsWithIds.put(R.id.viewSelected, 8);
        sViewsWithIds.put(R.id.ivFlag, 9);
        sViewsWithIds.put(R.id.tvStart, 10);
        sViewsWithIds.put(R.id.tvEnd, 11);
        sViewsWithIds.put(R.id.bottomView, 12);
        sViewsWithIds.put(R.id.flowBottomInfo, 13);
        sViewsWithIds.put(R.id.tvDura, 14);
    }

    public TrackInfoBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private TrackInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (View) mapBindings[12], (AppCompatButton) mapBindings[6],
                (CardView) mapBindings[0], (AppCompatTextView) mapBindings[4], (AppCompatTextView) mapBindings[5],
                (AppCompatTextView) mapBindings[3], (AppCompatTextView) mapBindings[1],
                (AppCompatTextView) mapBindings[2], (View) mapBindings[8]);
        View view2 = (View) mapBindings[12];
        AppCompatButton appCompatButton = (AppCompatButton) mapBindings[6];
        Flow flow = (Flow) mapBindings[13];
        CardView cardView = (CardView) mapBindings[0];
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[9];
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[4];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings[14];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) mapBindings[5];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) mapBindings[11];
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) mapBindings[3];
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) mapBindings[1];
        AppCompatTextView appCompatTextView7 = (AppCompatTextView) mapBindings[7];
        AppCompatTextView appCompatTextView8 = (AppCompatTextView) mapBindings[10];
        AppCompatTextView appCompatTextView9 = (AppCompatTextView) mapBindings[2];
        // Clears the binding tags that mapBindings read on the seven views from slots 0 to 6, then
        // attaches this binding to the root.
        actionButton.setTag((Object) null);
        cardView.setTag((Object) null);
        dateText.setTag((Object) null);
        durationText.setTag((Object) null);
        distanceUnitText.setTag((Object) null);
        speedText.setTag((Object) null);
        speedUnitText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 falls in both masks used by executeBindings, so every view is refreshed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setPrimaryInfo(@Nullable Track track) {
        mPrimaryInfo = track;
        synchronized (this) {
            // Bit 2 lies only in the text mask (10), so a new track refreshes the texts without
            // touching the button.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setSecondaryInfo(@Nullable TrackerViewModel trackerViewModel) {
        mSecondaryInfo = trackerViewModel;
        synchronized (this) {
            // Bit 4 lies only in the button mask (13): a new view model re-registers its
            // trackingState and re-reads it.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, @Nullable Object obj, int i2) {
        // Local field 0, the trackingState LiveData, is the only registered field; other ids
        // report no change.
        if (i != 0) {
            return false;
        }
        return onChangeSecondaryInfoTrackingState((androidx.lifecycle.LiveData) obj, i2);
    }

    private boolean onChangeSecondaryInfoTrackingState(androidx.lifecycle.LiveData liveData, int i) {
        // Only change id 0 marks the binding dirty; returning true makes the framework request a
        // rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str5;
        String str6;
        String str7;
        boolean z;
        androidx.lifecycle.LiveData liveData;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another rebind instead of being lost.
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Track track = mPrimaryInfo;
        TrackerViewModel trackerViewModel = mSecondaryInfo;
        // 10 is bits 2 and 8, so the texts are recomputed after setPrimaryInfo or invalidateAll.
        // For example, flags 2 give 2 & 10 = 2, while flags 1 give 0 and leave the texts alone.
        long j2 = 10 & j;
        str5 = null;
        str = null;
        if (j2 != 0) {
            // A null track clears the other four texts, but the duration still goes through the
            // track_time format with a null argument.
            if (track != null) {
                str5 = track.speedUnitLabel;
                str7 = track.getElapsedTimeText();
                str6 = track.distanceUnitLabel;
                str3 = track.getSpeedWithUnit();
                str = track.getDateText();
            } else {
                str3 = null;
                str6 = null;
                str7 = null;
            }
            str2 = durationText.getResources().getString(R.string.track_time, str7);
        } else {
            str3 = null;
            str2 = null;
            str6 = null;
        }
        // 13 is bits 1, 4 and 8, so the button is re-evaluated when trackingState changes, a view
        // model is set, or everything is invalidated. Flags 2 give 2 & 13 = 0.
        long j3 = 13 & j;
        if (j3 != 0) {
            if (trackerViewModel != null) {
                liveData = trackerViewModel.trackingState;
            } else {
                liveData = null;
            }
            // Moves the slot-0 observer to the current LiveData, or drops it when there is none,
            // so later value changes reach onFieldChange.
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a null value into false, so with no view model or no value yet the
            // button is enabled; it is disabled only while the value is true.
            z = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
        } else {
            z = false;
        }
        if (j3 != 0) {
            actionButton.setEnabled(z);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(dateText, str);
            TextViewBindingAdapter.setText(durationText, str2);
            TextViewBindingAdapter.setText(distanceUnitText, str6);
            TextViewBindingAdapter.setText(speedText, str3);
            TextViewBindingAdapter.setText(speedUnitText, str5);
        }
    }
}

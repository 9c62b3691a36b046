/*
 * Binds a live speedometer screen inside a ScrollView: two pointer gauges, speed, current-speed
 * and distance texts with unit labels, history, start, pause, stop and resume controls, and a
 * native ad. executeBindings reads the GpsLocation view model's track LiveData and turns its
 * values into text, gauge positions and one visibility per control. The controls shown therefore
 * follow the track's running, paused, active and at-rest flags. Click callbacks are attached on a
 * full rebind and routed through onClick, by callback id, to the StateObserver's activity.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.callback.ClickCallbackListener;
import app.track2.Track;
import app.viewmodel.GpsLocation;

import com.solrero.alrirel.speedometer.GpsSpeedoMeterMap;
import com.solrero.alrirel.speedometer.history.HistoryActivity;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.live.mobile.location.tracker.R;
import com.alrirel.au.views.GenericNativeAdView;

public final class SpeedometerMapBinding extends SpeedometerBaseBinding implements ClickCallbackListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final ClickCallbackListener mCallback27;
    public final ClickCallbackListener mCallback28;
    public final ClickCallbackListener mCallback29;
    public final ClickCallbackListener mCallback30;
    public final ClickCallbackListener mCallback31;
    /**
     * Bits: 1 track LiveData, 2 listener, 4 view model, 8 full rebind. Bits 16 to 2048 are only
     * ever added to the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nativeAd, 14);
        sViewsWithIds.put(R.id.guideline_map_speedometer, 15);
        sViewsWithIds.put(R.id.flow_play_pause, 16);
        sViewsWithIds.put(R.id.iv_1, 17);
        sViewsWithIds.put(R.id.iv_2, 18);
        sViewsWithIds.put(R.id.iv_3, 19);
        sViewsWithIds.put(R.id.iv_4, 20);
        sViewsWithIds.put(R.id.iv_5, 21);
        sViewsWithIds.put(R.id.flow_meter, 22);
        sViewsWithIds.put(R.id.maxSpeed_Container, 23);
        sViewsWithIds.put(R.id.tv1, 24);
        sViewsWithIds.put(R.id.currentSpeed_Container, 25);
        sViewsWithIds.put(R.id.tv3, 26);
        sViewsWithIds.put(R.id.avgSpeed_Container, 27);
        sViewsWithIds.put(R.id.tv5, 28);
    }

    public SpeedometerMapBinding(DataBindingComponent bindingComponent, View root) {
        // 29 slots: root ScrollView at 0, views 1 to 13 with no id entry, which are found by their
        // binding tags, and ids 14 to 28 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private SpeedometerMapBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The base class receives the fourteen views it exposes. The flows, the guideline, the
        // five image views, the three speed containers and tv1, tv3 and tv5 stay in locals.
        super(bindingComponent, root, (AppCompatTextView) os[10], (PointerSpeedometer) os[1], (PointerSpeedometer) os[2], (AppCompatTextView) os[12], (AppCompatTextView) os[13], (AppCompatTextView) os[11], (ConstraintLayout) os[7], (AppCompatTextView) os[8], (AppCompatTextView) os[9], (GenericNativeAdView) os[14], (ConstraintLayout) os[4], (ConstraintLayout) os[3], (ConstraintLayout) os[5], (ConstraintLayout) os[6]);
        AppCompatTextView appCompatTextView = (AppCompatTextView) os[10];
        PointerSpeedometer pointerSpeedometer = (PointerSpeedometer) os[1];
        PointerSpeedometer pointerSpeedometer1 = (PointerSpeedometer) os[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) os[27];
        AppCompatTextView appCompatTextView1 = (AppCompatTextView) os[12];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) os[13];
        ConstraintLayout constraintLayout1 = (ConstraintLayout) os[25];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) os[11];
        Flow flow = (Flow) os[22];
        Flow flow1 = (Flow) os[16];
        Guideline guideline = (Guideline) os[15];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) os[7];
        AppCompatImageView appCompatImageView = (AppCompatImageView) os[17];
        AppCompatImageView appCompatImageView1 = (AppCompatImageView) os[18];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) os[19];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) os[20];
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) os[21];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) os[23];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) os[8];
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) os[9];
        GenericNativeAdView genericNativeAdView = (GenericNativeAdView) os[14];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) os[4];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) os[3];
        ConstraintLayout constraintLayout6 = (ConstraintLayout) os[5];
        ConstraintLayout constraintLayout7 = (ConstraintLayout) os[6];
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) os[24];
        AppCompatTextView appCompatTextView7 = (AppCompatTextView) os[26];
        AppCompatTextView appCompatTextView8 = (AppCompatTextView) os[28];
        // Clears the binding tag of each tag-located view once it has been found, leaving the tag
        // free.
        distanceText.setTag(null);
        speedometer.setTag(null);
        speedometer2.setTag(null);
        speedText.setTag(null);
        distanceUnitText.setTag(null);
        speedUnitText.setTag(null);
        historyButton.setTag(null);
        currentSpeedText.setTag(null);
        currentSpeedUnitText.setTag(null);
        ((ScrollView) os[0]).setTag(null);
        pauseButton.setTag(null);
        startButton.setTag(null);
        stopButton.setTag(null);
        resumeButton.setTag(null);
        setRootTag(root);
        // Each callback carries the id that onClick switches on. Which button receives which
        // callback is decided in executeBindings.
        mCallback30 = new ClickCallbackListener(this, 5);
        mCallback28 = new ClickCallbackListener(this, 1);
        mCallback31 = new ClickCallbackListener(this, 4);
        mCallback29 = new ClickCallbackListener(this, 3);
        mCallback27 = new ClickCallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 alone satisfies both masks in executeBindings: 0xd for track values and 8 for the
            // click listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed: the track LiveData registered in executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelTrack((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelTrack(LiveData<Track> changedValue, int changeStatus) {
        // field id 0 stands for a change of all properties
        if (changeStatus == 0) {
            synchronized (this) {
                // Bit 1 is in 0xd, so a new track value refreshes texts, gauges and visibilities.
                // The click listeners are not reattached.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setSpeedoMeterListener(GpsSpeedoMeterMap.StateObserver SpeedoMeterListener) {
        mSpeedoMeterListener = SpeedoMeterListener;
        synchronized (this) {
            // Bit 2 lies outside both masks, so a new listener causes no view updates. onClick
            // reads mSpeedoMeterListener when a click arrives.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(GpsLocation ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in 0xd, so a new view model rereads the track and moves the LiveData
            // registration.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        float maxSpeedValue = 0.0F;
        GpsLocation viewModel = mViewModel;
        // 0xd = 1 | 4 | 8: track value, view model or full rebind. For example, after setViewModel
        // dirtyFlags is 4, and 4 & 0xd = 4, so the track is read.
        long trackFlags = dirtyFlags & 0xdL;
        String distanceText = null;
        String speedText;
        String currentSpeedText;
        String speedUnitLabel;
        String distanceUnitLabel;
        int runningVisibility = 0;
        int pausedVisibility;
        int activeVisibility;
        int atRestVisibility;
        if (trackFlags != 0L) {
            LiveData<Track> liveTrack;
            if (viewModel != null) {
                liveTrack = viewModel.getTrack();
            } else {
                liveTrack = null;
            }
            // Registers under field 0 even when liveTrack is null, so an observer on an earlier
            // LiveData is removed.
            updateLiveDataRegistration(0, liveTrack);
            Track track;
            if (liveTrack != null) {
                track = liveTrack.getValue();
            } else {
                track = null;
            }
            boolean running;
            boolean paused;
            boolean active;
            boolean atRest;
            if (track != null) {
                running = track.isRunning();
                currentSpeedText = track.getCurrentSpeedText();
                paused = track.isPaused();
                active = track.isActive();
                speedUnitLabel = track.getSpeedUnitLabel();
                atRest = track.isAtRest();
                speedText = track.getSpeedText();
                distanceUnitLabel = track.getDistanceUnitLabel();
                maxSpeedValue = track.getMaxSpeed();
                distanceText = track.getDistanceText();
            } else {
                // With no track, every control's visibility below resolves to GONE, both gauges
                // get 0 and all texts get null.
                maxSpeedValue = 0.0F;
                currentSpeedText = null;
                speedUnitLabel = null;
                speedText = null;
                distanceUnitLabel = null;
                running = false;
                paused = false;
                active = false;
                atRest = false;
            }
            if (trackFlags != 0L) {
                // Adds per-state branch bits 16 to 2048 to the local copy only. The updates below
                // test just 0xd and 8.
                dirtyFlags |= running ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= paused ? 512L : 256L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= active ? 128L : 64L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= atRest ? 32L : 16L;
            }
            // Each control follows one flag: pause while running, start at rest, stop while
            // active, resume while paused. VISIBLE is 0 and GONE is 8.
            runningVisibility = running ? View.VISIBLE : View.GONE;
            pausedVisibility = paused ? View.VISIBLE : View.GONE;
            activeVisibility = active ? View.VISIBLE : View.GONE;
            atRestVisibility = atRest ? View.VISIBLE : View.GONE;
        } else {
            speedText = null;
            distanceUnitLabel = null;
            currentSpeedText = null;
            speedUnitLabel = null;
            // These zeros equal View.VISIBLE but are not applied, because the update block below
            // needs the same 0xd bits that were clear on this branch.
            atRestVisibility = 0;
            activeVisibility = 0;
            pausedVisibility = 0;
        }
        if ((dirtyFlags & 0xd) != 0) {
            TextViewBindingAdapter.setText(this.distanceText, distanceText);
            // Both gauges are set from the track's getMaxSpeed value.
            GpsSpeedoMeterMap.updateSpeed(speedometer, maxSpeedValue);
            GpsSpeedoMeterMap.updateSpeed(speedometer2, maxSpeedValue);
            TextViewBindingAdapter.setText(this.speedText, speedText);
            TextViewBindingAdapter.setText(distanceUnitText, distanceUnitLabel);
            TextViewBindingAdapter.setText(speedUnitText, speedUnitLabel);
            TextViewBindingAdapter.setText(this.currentSpeedText, currentSpeedText);
            // The current-speed unit text reuses the same speed unit label as speedUnitText.
            TextViewBindingAdapter.setText(currentSpeedUnitText, speedUnitLabel);
            pauseButton.setVisibility(runningVisibility);
            startButton.setVisibility(atRestVisibility);
            stopButton.setVisibility(activeVisibility);
            resumeButton.setVisibility(pausedVisibility);
        }
        // The listeners depend on nothing dynamic, so they are set only on a full rebind. Pause
        // gets id 2, start 1, stop 3, resume 4 and history 5.
        if ((dirtyFlags & 8) != 0) {
            historyButton.setOnClickListener(mCallback30);
            pauseButton.setOnClickListener(mCallback27);
            startButton.setOnClickListener(mCallback28);
            stopButton.setOnClickListener(mCallback29);
            resumeButton.setOnClickListener(mCallback31);
        }
    }

    @Override
    public final void onClick(int n) {
        GpsSpeedoMeterMap.StateObserver observer = mSpeedoMeterListener;
        boolean triggered = false;
        // Clicks that arrive before setSpeedoMeterListener has supplied an observer are ignored.
        if (observer != null) {
            triggered = true;
        }
        if (triggered) {
            // Pause runs onPlayPauseClick, start runs onTimerClick, stop runs onMeterClick and
            // resume runs onNativeClick. Unknown ids do nothing.
            switch (n) {
                case 1:
                    observer.activity.onTimerClick();
                    break;
                case 2:
                    observer.activity.onPlayPauseClick();
                    break;
                case 3:
                    observer.activity.onMeterClick();
                    break;
                case 4:
                    observer.activity.onNativeClick();
                    break;
                case 5:
                    // History starts HistoryActivity from the observer activity's context instead
                    // of calling a method on that activity.
                    HistoryActivity.Companion.start(observer.activity.context);
                    break;
                default:
                    break;
            }
        }
    }
}

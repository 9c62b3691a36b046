/*
 * Binds the digital speedometer layout to a GpsLocation view model and a StateObserver listener.
 * setLocation and setSpeedMeter store their value and set a dirty bit, and a change to the view
 * model's track LiveData sets bit 0x1 through onFieldChange. executeBindings reads the current
 * Track and writes texts, gauge values and the visibility of four layouts. Clicks on five layouts
 * go through ClickCallbackListener objects to onClick, which calls the matching listener method,
 * reading the listener at click time. After construction, dirty bits are read and written only
 * under the binding's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.callback.ClickCallbackListener;
import app.track2.Track;
import app.viewmodel.GpsLocation;

import com.solrero.alrirel.speedometer.GpsSpeedoMeterDigital.StateObserver;
import com.solrero.alrirel.speedometer.GpsSpeedoMeterMap;
import com.live.mobile.location.tracker.R;

/**
 * Binding for the digital speedometer layout. It implements ClickHandler so that the five
 * ClickCallbackListeners send each click back through onClick, keyed by callback id.
 */
public final class SpeedometerDigitalBinding extends SpeedMeterBindingBase implements ClickCallbackListener.ClickHandler {

    /**
     * Gives fifteen view ids the slots 15 to 29. Slots 0 to 14 are not listed here, so mapBindings
     * needs an array of 30.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Final click adapters, one per callback id. They are created once in the constructor and
     * attached to views only on a pass where bit 0x8 is set.
     */
    public final ClickCallbackListener mCallback4;
    public final ClickCallbackListener mCallback5;
    public final ClickCallbackListener mCallback1;
    public final ClickCallbackListener mCallback2;
    public final ClickCallbackListener mCallback3;
    /**
     * Pending-rebind bits as named in the flag mapping at the end of the class. Any nonzero value
     * makes hasPendingBindings true.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.nativeLyDigital, 15);
        sViewsWithIds.put(R.id.timerLY, 16);
        sViewsWithIds.put(R.id.flow_play_pause, 17);
        sViewsWithIds.put(R.id.iv_1, 18);
        sViewsWithIds.put(R.id.iv_2, 19);
        sViewsWithIds.put(R.id.iv_3, 20);
        sViewsWithIds.put(R.id.iv_4, 21);
        sViewsWithIds.put(R.id.iv_5, 22);
        sViewsWithIds.put(R.id.flow_meter_, 23);
        sViewsWithIds.put(R.id.maxSpeed_Container_, 24);
        sViewsWithIds.put(R.id.tv1_, 25);
        sViewsWithIds.put(R.id.currentSpeed_Container_, 26);
        sViewsWithIds.put(R.id.tv3_, 27);
        sViewsWithIds.put(R.id.avgSpeed_Container_, 28);
        sViewsWithIds.put(R.id.tv5_, 29);
    }

    public SpeedometerDigitalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private SpeedometerDigitalBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
        super(bindingComponent, root,
                (androidx.appcompat.widget.AppCompatTextView) args[11],
                (com.github.anastr.speedviewlib.PointerSpeedometer) args[2],
                (com.github.anastr.speedviewlib.PointerSpeedometer) args[3],
                (androidx.appcompat.widget.AppCompatTextView) args[13],
                (androidx.appcompat.widget.AppCompatTextView) args[14],
                (androidx.appcompat.widget.AppCompatTextView) args[12],
                (androidx.constraintlayout.widget.ConstraintLayout) args[8],
                (androidx.appcompat.widget.AppCompatTextView) args[9],
                (androidx.appcompat.widget.AppCompatTextView) args[10],
                (androidx.constraintlayout.widget.ConstraintLayout) args[15],
                (androidx.constraintlayout.widget.ConstraintLayout) args[5],
                (androidx.constraintlayout.widget.ConstraintLayout) args[4],
                (androidx.constraintlayout.widget.ConstraintLayout) args[6],
                (androidx.constraintlayout.widget.ConstraintLayout) args[7],
                (androidx.appcompat.widget.AppCompatTextView) args[1]);
        // Replaced straight away by invalidateAll at the end of the constructor, which sets 0x8.
        mDirtyFlags = -1L;
        // Clears each located view's tag before the binding registers itself on the root.
        speedText.setTag(null);
        speedometer.setTag(null);
        avgSpeedometer.setTag(null);
        maxSpeedText.setTag(null);
        currentSpeedText.setTag(null);
        avgSpeedText.setTag(null);
        playPauseLayout.setTag(null);
        unitText.setTag(null);
        titleText.setTag(null);
        ((ScrollView) args[0]).setTag(null);
        maxSpeedLayout.setTag(null);
        currentSpeedLayout.setTag(null);
        avgSpeedLayout.setTag(null);
        timerLayout.setTag(null);
        timerText.setTag(null);
        setRootTag(root);
        // The ids must match the cases in onClick. 1 is start, 2 pause, 3 resume, 4 stop and 5
        // history, as wired in executeBindings.
        mCallback4 = new ClickCallbackListener(this, 4);
        mCallback5 = new ClickCallbackListener(this, 5);
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback2 = new ClickCallbackListener(this, 2);
        mCallback3 = new ClickCallbackListener(this, 3);
        // Comes after the callbacks are created, because the rebind it requests carries bit 0x8
        // and attaches them to the views.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the track LiveData that executeBindings registers with
        // updateLiveDataRegistration(0, ...). Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTrackLiveData((LiveData<Track>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks bit 0x1 for a whole-value change and returns true, which has ViewDataBinding request a
     * rebind. A change reported with any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelTrackLiveData(
            @Nullable final LiveData<Track> ViewModelTrackLiveData,
            int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setSpeedMeter(
            @Nullable final StateObserver SpeedMeter) {
        // The new listener takes effect on the next click even without a rebind, because every
        // click handler reads speedListener when it runs. Bit 0x2 is outside the 0xd and 0x8 masks
        // that executeBindings tests, so this alone redraws no view.
        this.speedListener = SpeedMeter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setLocation(
            @Nullable final GpsLocation Location) {
        // Bit 0x4 lies inside the 0xd mask, so the next executeBindings reads the new view model's
        // track LiveData and moves observer slot 0 to it.
        this.viewModel = Location;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A change that arrives while views are
        // being written sets a new bit and causes another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GpsLocation viewModel = this.viewModel;
        LiveData<Track> viewModelTrackLiveData = null;
        Track viewModelData = null;
        float viewModelDataMaxSpeed = 0.0F;
        String viewModelDataDistanceText = null;
        String viewModelDataElapsedTimeText = null;
        String viewModelDataCurrentSpeedText = null;
        String viewModelDataDistanceUnitLabel = null;
        String viewModelDataSpeedText = null;
        String viewModelDataSpeedUnitLabel = null;
        boolean viewModelDataIsRunning = false;
        boolean viewModelDataIsActive = false;
        boolean viewModelDataIsPaused = false;
        boolean viewModelDataIsAtRest = false;
        int viewModelDataIsRunningVisibility = 0;
        int viewModelDataIsActiveVisibility = 0;
        int viewModelDataIsPausedVisibility = 0;
        int viewModelDataIsAtRestVisibility = 0;

        // 0xd is 0x1 | 0x4 | 0x8, so a track update, a new view model or a full invalidate each
        // re-read the Track. For example, after only setLocation, 0x4 & 0xd = 0x4: texts and
        // visibilities are rewritten, but the click listeners guarded by 0x8 are not reattached.
        // After only setSpeedMeter, 0x2 & 0xd = 0 and none of this block runs.
        long dirtyFlags_123 = dirtyFlags & 0xdL;
        if (dirtyFlags_123 != 0) {

            // A null view model leaves the LiveData null. The registration below then drops
            // observer slot 0, so the old LiveData no longer triggers rebinds.
            if (viewModel != null) {
                // read viewModel.trackLiveData
                viewModelTrackLiveData = viewModel.getTrackLiveData();
            }
            // Re-registered on every such pass, so replacing the view model moves the observation
            // to the new LiveData.
            updateLiveDataRegistration(0, viewModelTrackLiveData);

            if (viewModelTrackLiveData != null) {
                // read viewModel.trackLiveData.getValue()
                viewModelData = viewModelTrackLiveData.getValue();
            }

            // With no Track value, every string stays null, max speed stays 0 and all four
            // booleans stay false. The views below then get empty text, both gauges get 0, and all
            // four layouts become GONE.
            if (viewModelData != null) {
                // read viewModel.trackLiveData.getValue().isRunning()
                viewModelDataIsRunning = viewModelData.isRunning();
                // read viewModel.trackLiveData.getValue().getElapsedTimeText()
                viewModelDataElapsedTimeText = viewModelData.getElapsedTimeText();
                // read viewModel.trackLiveData.getValue().getCurrentSpeedText()
                viewModelDataCurrentSpeedText = viewModelData.getCurrentSpeedText();
                // read viewModel.trackLiveData.getValue().isActive()
                viewModelDataIsActive = viewModelData.isActive();
                // read viewModel.trackLiveData.getValue().isPaused()
                viewModelDataIsPaused = viewModelData.isPaused();
                // read viewModel.trackLiveData.getValue().getDistanceUnitLabel()
                viewModelDataDistanceUnitLabel = viewModelData.getDistanceUnitLabel();
                // read viewModel.trackLiveData.getValue().isAtRest()
                viewModelDataIsAtRest = viewModelData.isAtRest();
                // read viewModel.trackLiveData.getValue().getSpeedText()
                viewModelDataSpeedText = viewModelData.getSpeedText();
                // read viewModel.trackLiveData.getValue().getSpeedUnitLabel()
                viewModelDataSpeedUnitLabel = viewModelData.getSpeedUnitLabel();
                // read viewModel.trackLiveData.getValue().getMaxSpeed()
                viewModelDataMaxSpeed = viewModelData.getMaxSpeed();
                // read viewModel.trackLiveData.getValue().getDistanceText()
                viewModelDataDistanceText = viewModelData.getDistanceText();
            }
            // These bits record which way each boolean went. They are ORed only into the local
            // copy and never written back to mDirtyFlags.
            if (dirtyFlags_123 != 0) {
                if (viewModelDataIsRunning) {
                    dirtyFlags = dirtyFlags | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelDataIsActive) {
                    dirtyFlags = dirtyFlags | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelDataIsPaused) {
                    dirtyFlags = dirtyFlags | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelDataIsAtRest) {
                    dirtyFlags = dirtyFlags | 0x20L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L;
                }
            }

            // GONE rather than INVISIBLE, so a hidden layout also gives up its space in the
            // parent.
            viewModelDataIsRunningVisibility = viewModelDataIsRunning ? View.VISIBLE : View.GONE;
            viewModelDataIsActiveVisibility = viewModelDataIsActive ? View.VISIBLE : View.GONE;
            viewModelDataIsPausedVisibility = viewModelDataIsPaused ? View.VISIBLE : View.GONE;
            viewModelDataIsAtRestVisibility = viewModelDataIsAtRest ? View.VISIBLE : View.GONE;
        }
        if ((0xdL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.speedText, viewModelDataDistanceText);
            // Both gauges receive the same value, the Track's max speed.
            GpsSpeedoMeterMap.updateSpeed(this.speedometer, viewModelDataMaxSpeed);
            GpsSpeedoMeterMap.updateSpeed(this.avgSpeedometer, viewModelDataMaxSpeed);
            TextViewBindingAdapter.setText(this.maxSpeedText, viewModelDataSpeedText);
            TextViewBindingAdapter.setText(this.currentSpeedText, viewModelDataSpeedUnitLabel);
            TextViewBindingAdapter.setText(this.avgSpeedText, viewModelDataDistanceUnitLabel);
            TextViewBindingAdapter.setText(this.unitText, viewModelDataCurrentSpeedText);
            // The speed unit label serves both currentSpeedText and titleText.
            TextViewBindingAdapter.setText(this.titleText, viewModelDataSpeedUnitLabel);
            this.maxSpeedLayout.setVisibility(viewModelDataIsRunningVisibility);
            this.currentSpeedLayout.setVisibility(viewModelDataIsAtRestVisibility);
            this.avgSpeedLayout.setVisibility(viewModelDataIsPausedVisibility);
            this.timerLayout.setVisibility(viewModelDataIsActiveVisibility);
            TextViewBindingAdapter.setText(this.timerText, viewModelDataElapsedTimeText);
        }
        // Only bit 0x8, set by invalidateAll, reattaches the listeners. The callbacks are final,
        // so a pass for new data has no need to set them again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.playPauseLayout.setOnClickListener(mCallback5);
            this.maxSpeedLayout.setOnClickListener(mCallback2);
            this.currentSpeedLayout.setOnClickListener(mCallback1);
            this.avgSpeedLayout.setOnClickListener(mCallback3);
            this.timerLayout.setOnClickListener(mCallback4);
        }
    }

    public final void _internalCallbackOnClick1(int sourceId, android.view.View callbackArg_0) {
        // Read into a local once, so a setSpeedMeter(null) between the null check and the call
        // cannot make the call fail. With no listener the click does nothing, and the other four
        // handlers follow the same pattern.
        StateObserver speedListener = this.speedListener;
        boolean speedListenerJavaLangObjectNull = false;

        speedListenerJavaLangObjectNull = (speedListener) != (null);
        if (speedListenerJavaLangObjectNull) {
            speedListener.onStartClick();
        }
    }

    public final void _internalCallbackOnClick2(int sourceId, android.view.View callbackArg_0) {
        StateObserver speedListener = this.speedListener;
        boolean speedListenerJavaLangObjectNull = false;

        speedListenerJavaLangObjectNull = (speedListener) != (null);
        if (speedListenerJavaLangObjectNull) {
            speedListener.onPauseClick();
        }
    }

    public final void _internalCallbackOnClick3(int sourceId, android.view.View callbackArg_0) {
        StateObserver speedListener = this.speedListener;
        boolean speedListenerJavaLangObjectNull = false;

        speedListenerJavaLangObjectNull = (speedListener) != (null);
        if (speedListenerJavaLangObjectNull) {
            speedListener.onResumeClick();
        }
    }

    public final void _internalCallbackOnClick4(int sourceId, android.view.View callbackArg_0) {
        StateObserver speedListener = this.speedListener;
        boolean speedListenerJavaLangObjectNull = false;

        speedListenerJavaLangObjectNull = (speedListener) != (null);
        if (speedListenerJavaLangObjectNull) {
            speedListener.onStopClick();
        }
    }

    public final void _internalCallbackOnClick5(int sourceId, android.view.View callbackArg_0) {
        StateObserver speedListener = this.speedListener;
        boolean speedListenerJavaLangObjectNull = false;

        speedListenerJavaLangObjectNull = (speedListener) != (null);
        if (speedListenerJavaLangObjectNull) {
            speedListener.onHistoryClick();
        }
    }

    @Override
    public void onClick(int callbackId) {
        // Each id from 1 to 5 reaches its own handler with a null view argument. Any other id
        // matches no case and is ignored.
        switch (callbackId) {
            case 1: {
                _internalCallbackOnClick1(1, null);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(2, null);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(3, null);
                break;
            }
            case 4: {
                _internalCallbackOnClick4(4, null);
                break;
            }
            case 5: {
                _internalCallbackOnClick5(5, null);
                break;
            }
        }
    }

    /**
     * True while any bit is set, including a lone 0x2, which executeBindings clears without
     * touching a view.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops other pending bits. Because 0x8 also lies inside
            // the 0xd mask, the next pass still rewrites every bound view as well as the click
            // listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout. A value of the wrong type for id 3 or 9 fails its cast with ClassCastException.
        boolean variableSet = true;
        // 3 is the variable id of speedMeter, 9 that of location
        if (3 == variableId) {
            setSpeedMeter((StateObserver) variable);
        } else if (9 == variableId) {
            setLocation((GpsLocation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.trackLiveData
        flag 1 (0x2L): speedMeter
        flag 2 (0x4L): location
        flag 3 (0x8L): null
    flag mapping end*/
}

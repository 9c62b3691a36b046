/*
 * Binds a speedometer screen to a GpsLocation view model. The location's Track LiveData supplies
 * speed, distance, time and status texts, the dial values and the visibility of four panels, while
 * five panels forward clicks to the host of a GpsSpeedMeter.StateObserver. The setters and the
 * LiveData observer set bits in mDirtyFlags and request a rebind. executeBindings() takes and
 * clears those bits, re-registers the track and writes the views, and it attaches the click
 * listeners when the full-rebind bit is set. Clicks come back through onClick(), which looks up
 * the current observer each time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import app.binding.callback.ClickCallbackListener;
import com.solrero.alrirel.speedometer.GpsSpeedMeter;
import com.solrero.alrirel.speedometer.GpsSpeedoMeterMap;
import com.solrero.alrirel.speedometer.history.HistoryActivity;
import com.live.mobile.location.tracker.R;

import app.track2.Track;
import app.viewmodel.GpsLocation;

@SuppressWarnings("unchecked")
public final class SpeedMeterBinding extends SpeedometerBinding2 implements ClickCallbackListener.ClickHandler {

    /**
     * Maps layout ids to slots 15 to 29; slots 1 to 14 are not in the table and are filled by
     * mapBindings from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nativeLyAnalog, 15);
        viewsWithIds.put(R.id.timerLY, 16);
        viewsWithIds.put(R.id.flow_play_pause, 17);
        viewsWithIds.put(R.id.iv_1, 18);
        viewsWithIds.put(R.id.iv_2, 19);
        viewsWithIds.put(R.id.iv_3, 20);
        viewsWithIds.put(R.id.iv_4, 21);
        viewsWithIds.put(R.id.iv_5, 22);
        viewsWithIds.put(R.id.flow_meter, 23);
        viewsWithIds.put(R.id.maxSpeed_Container, 24);
        viewsWithIds.put(R.id.tv1, 25);
        viewsWithIds.put(R.id.currentSpeed_Container, 26);
        viewsWithIds.put(R.id.tv3, 27);
        viewsWithIds.put(R.id.avgSpeed_Container, 28);
        viewsWithIds.put(R.id.tv5, 29);
        sViewsWithIds = viewsWithIds;
    }

    /**
     * Starts with every bit set so nothing counts as clean before invalidateAll() runs. Bit 0x1 is the
     * observed track, 0x2 the click listener, 0x4 the location and 0x8 a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * One listener per clickable panel, created with the ids 3, 4, 5, 1 and 2, which are the case
     * numbers onClick() switches on.
     */
    public final ClickCallbackListener mCallback2;
    public final ClickCallbackListener mCallback5;
    public final ClickCallbackListener mCallback3;
    public final ClickCallbackListener mCallback1;
    public final ClickCallbackListener mCallback4;

    public SpeedMeterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirty slots: slot 0 is the root ScrollView, 1 to 14 the tagged views and 15 to 29 the
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private SpeedMeterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] children) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) children[11],
                (com.github.anastr.speedviewlib.PointerSpeedometer) children[2],
                (com.github.anastr.speedviewlib.PointerSpeedometer) children[3],
                (androidx.appcompat.widget.AppCompatTextView) children[13],
                (androidx.appcompat.widget.AppCompatTextView) children[14],
                (androidx.appcompat.widget.AppCompatTextView) children[12],
                (androidx.constraintlayout.widget.ConstraintLayout) children[8],
                (androidx.appcompat.widget.AppCompatTextView) children[9],
                (androidx.appcompat.widget.AppCompatTextView) children[10],
                (androidx.constraintlayout.widget.ConstraintLayout) children[15],
                (androidx.constraintlayout.widget.ConstraintLayout) children[5],
                (androidx.constraintlayout.widget.ConstraintLayout) children[4],
                (androidx.constraintlayout.widget.ConstraintLayout) children[6],
                (androidx.constraintlayout.widget.ConstraintLayout) children[7],
                (androidx.appcompat.widget.AppCompatTextView) children[1]);

        // Resets the tag of every bound view, slot 0 included, to null now that the views are held
        // in fields.
        this.speedText.setTag(null);
        this.mainSpeedometer.setTag(null);
        this.avgSpeedometer.setTag(null);
        this.maxSpeedText.setTag(null);
        this.avgSpeedText.setTag(null);
        this.distanceText.setTag(null);
        this.speedPanel.setTag(null);
        this.timeText.setTag(null);
        this.timeLabel.setTag(null);
        ((ScrollView) children[0]).setTag(null);
        this.gpsPanel.setTag(null);
        this.unitPanel.setTag(null);
        this.mapPanel.setTag(null);
        this.buttonPanel.setTag(null);
        this.statusText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // The listeners are created before invalidateAll(), so the rebind it requests attaches
        // non-null listeners.
        mCallback2 = new ClickCallbackListener(this, 3);
        mCallback5 = new ClickCallbackListener(this, 4);
        mCallback3 = new ClickCallbackListener(this, 5);
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback4 = new ClickCallbackListener(this, 2);

        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, leaving only the full-rebind bit, so the next executeBindings()
     * applies every value and wires the click listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any change is waiting for executeBindings().
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only local field 0, the track passed in executeBindings(), with field id 0 marks the binding dirty;
     * anything else returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags |= 0x1L; }
                    return true;
                } return false; default: return false; }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }

        String speedStr = null;
        float speedVal = 0.0f;
        String maxStr = null;
        String distStr = null;
        String timeStr = null;
        String avgStr = null;
        String speedUnit = null;
        String statusStr = null;
        boolean isRunning = false;
        boolean isMoving = false;
        boolean isStopped = false;
        boolean status = false;
        GpsLocation loc = this.location;

        // Mask 0xd covers the track (0x1), the location (0x4) and the full rebind (0x8). For
        // example, after setLocation() alone the flags are 0x4 and 0x4 & 0xd = 0x4, so the values
        // are refreshed, but 0x4 & 0x8 = 0, so the listeners are not re-attached.
        if ((dirtyFlags & 0xdL) != 0L) {
            androidx.lifecycle.LiveData<Track> track = null;
            if (loc != null) track = loc.getTrack();
            // Registers the current track as local field 0, so its updates arrive through
            // onFieldChange(0, ...); a new location swaps the observed LiveData, and a null
            // location or track passes null.
            updateLiveDataRegistration(0, track);

            // With no location, no track or no value yet, every text stays null, the speed 0 and
            // all flags false, so the texts are cleared and all four panels hidden.
            Track m = track != null ? track.getValue() : null;
            if (m != null) {
                isRunning = m.isRunning();
                statusStr = m.getStatusText();
                timeStr = m.getTimeText();
                isMoving = m.isMoving();
                isStopped = m.isStopped();
                distStr = m.getDistanceText();
                status = m.isResetVisible();
                maxStr = m.getMaxSpeedText();
                avgStr = m.getAvgSpeedText();
                speedUnit = m.getSpeedUnitLabel();
                speedVal = m.getSpeedValue();
                speedStr = m.getSpeedText();
            }

            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= isRunning ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= isMoving ? 512L : 256L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= isStopped ? 128L : 64L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= status ? 32L : 16L;
            }
        }

        // 0 and 8 are View.VISIBLE and View.GONE; gpsPanel follows isRunning, buttonPanel
        // isMoving, mapPanel isStopped and unitPanel isResetVisible.
        int visGps = isRunning ? 0 : 8;
        int visPlay = isMoving ? 0 : 8;
        int visStop = isStopped ? 0 : 8;
        int visReset = status ? 0 : 8;

        if ((dirtyFlags & 0xdL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, speedStr);
            GpsSpeedoMeterMap.updateSpeed(this.mainSpeedometer, speedVal);
            GpsSpeedoMeterMap.updateSpeed(this.avgSpeedometer, speedVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxSpeedText, maxStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgSpeedText, avgStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, distStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, speedUnit);
            this.gpsPanel.setVisibility(visGps);
            this.unitPanel.setVisibility(visReset);
            this.mapPanel.setVisibility(visStop);
            this.buttonPanel.setVisibility(visPlay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusStr);
        }

        // Listeners are attached only on a full rebind, which invalidateAll() sets; tapping
        // mapPanel, for instance, runs mCallback2 with id 3, which calls host.openCompass().
        if ((dirtyFlags & 0x8L) != 0L) {
            this.speedPanel.setOnClickListener(mCallback3);
            this.gpsPanel.setOnClickListener(mCallback4);
            this.unitPanel.setOnClickListener(mCallback1);
            this.mapPanel.setOnClickListener(mCallback2);
            this.buttonPanel.setOnClickListener(mCallback5);
        }
    }

    /**
     * Only marks 0x2; executeBindings() never tests that bit, so no view is refreshed.
     */
    @Override
    public final void setSpeedMeter(GpsSpeedMeter.StateObserver val) {
        this.speedMeter = val;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Marks 0x4, which is inside the 0xd mask, so the next pass reads the new location's track;
     * property id 9 is announced to property-change listeners before the rebind is requested.
     */
    @Override
    public final void setLocation(GpsLocation val) {
        this.location = val;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Reads speedMeter at click time rather than when the listeners were attached, so setting it
     * later still works; while it is null every click is ignored. Ids 1 to 4 call host.reset(),
     * stop(), openCompass() and openSpeed() in that order, and 5 starts HistoryActivity with
     * host.activity.
     */
    @Override
    public final void onClick(int which) {
        switch (which) {
            case 1: {
                GpsSpeedMeter.StateObserver listener = this.speedMeter;
                if (listener != null) {
                    listener.host.reset();
                }
                break;
            }
            case 2: {
                GpsSpeedMeter.StateObserver listener = this.speedMeter;
                if (listener != null) {
                    listener.host.stop();
                }
                break;
            }
            case 3: {
                GpsSpeedMeter.StateObserver listener = this.speedMeter;
                if ((listener != null ? 1 : 0) != 0) {
                    listener.host.openCompass();
                }
                break;
            }
            case 4: {
                GpsSpeedMeter.StateObserver listener = this.speedMeter;
                if ((listener != null ? 1 : 0) != 0) {
                    listener.host.openSpeed();
                }
                break;
            }
            case 5: {
                GpsSpeedMeter.StateObserver listener = this.speedMeter;
                if (listener != null) {
                    HistoryActivity.Companion.start(listener.host.activity);
                }
                break;
            }
        }
    }
}

/*
 * Concrete speedometer-menu binding that wires taps on four layouts to actions. The constructor
 * maps views, clears the layout tags and creates one ClickCallbackListener per layout, each
 * carrying an id that it reports back through onClick. executeBindings attaches those listeners
 * when the invalidate-all bit is set. onClick picks a branch by id, reads the current
 * StateObserver, logs the button name and asks AdManager to show an ad with a callback built from
 * the observer's host.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrero.alrirel.speedometer.SelectionMediumSpeedMeter;
import com.airbnb.lottie.LottieAnimationView;
import com.live.mobile.location.tracker.R;
import com.alrirel.au.views.GenericNativeAdView;

import ads.AdManager;
import app.binding.callback.ClickCallbackListener;
import app.listeners2.CallbackDispatcher;
import app.handlers.ActivityCallback;
import history.HistoryCompletionListener;
import app.ui.listeners.ActionCallback;

public final class SpeedometerMenuBinding extends SpeedometerBinding implements ClickCallbackListener.ClickHandler {

    public static final SparseIntArray viewIdIndex;

    /**
     * Bit value 1 marks a new speedMeterListener and bit value 2 marks invalidate-all; only value
     * 2 causes work in executeBindings.
     */
    public long dirtyFlags;

    public final ClickCallbackListener analogClickListener;
    public final ClickCallbackListener digitalClickListener;
    public final ClickCallbackListener historyClickListener;
    public final ClickCallbackListener mapClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Numbering starts at 5 because slots 1 to 4 hold the four tappable layouts, which are not
        // in this table. The 23 slots cover 0 to 22.
        sparseIntArray.put(R.id.nativeTopSpeedoMeter, 5);
        viewIdIndex.put(R.id.mainFlow, 6);
        viewIdIndex.put(R.id.analogSpeedometerLottie, 7);
        viewIdIndex.put(R.id.mapSpeedometerLottie, 8);
        viewIdIndex.put(R.id.digitalSpeedometerLottie, 9);
        viewIdIndex.put(R.id.historySpeedometerLottie, 10);
        viewIdIndex.put(R.id.chargerUnplugIV, 11);
        viewIdIndex.put(R.id.chargerUnplugTV, 12);
        viewIdIndex.put(R.id.chargerUnplugDesc, 13);
        viewIdIndex.put(R.id.antiSnatchIV, 14);
        viewIdIndex.put(R.id.antiSnatchTV, 15);
        viewIdIndex.put(R.id.antiSnatchDesc, 16);
        viewIdIndex.put(R.id.dontTouchPhoneIV, 17);
        viewIdIndex.put(R.id.dontTouchPhoneTV, 18);
        viewIdIndex.put(R.id.dontTouchPhoneDesc, 19);
        viewIdIndex.put(R.id.historyIV, 20);
        viewIdIndex.put(R.id.historySpeedoMeterTV, 21);
        viewIdIndex.put(R.id.historySpeedoMeterDesc, 22);
    }

    public SpeedometerMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIdIndex));
    }

    private SpeedometerMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Layout slots map as 1 analog, 2 map, 3 digital and 4 history, matching the click ids
        // given to the listeners below.
        super(bindingComponent, root, (LottieAnimationView) bindings[7], (LottieAnimationView) bindings[9], (LottieAnimationView) bindings[10], (LottieAnimationView) bindings[8], (GenericNativeAdView) bindings[5], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The four layouts came from tagged slots, so their tags are cleared like the root's.
        this.digitalLayout.setTag(null);
        this.historyLayout.setTag(null);
        this.mapLayout.setTag(null);
        this.analogLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.analogClickListener = new ClickCallbackListener(this, 1);
        this.digitalClickListener = new ClickCallbackListener(this, 3);
        this.historyClickListener = new ClickCallbackListener(this, 4);
        this.mapClickListener = new ClickCallbackListener(this, 2);
        invalidateAll();
    }

    // Ids: 1 analog, 2 map, 3 digital, 4 history.
    @Override
    public final void onClick(int id) {
        // Nested checks resolve the id. For example, onClick(3) fails the tests for 1 and 2,
        // passes the test for 3 and runs the digital branch. Ids outside 1 to 4 do nothing.
        if (id != 1) {
            if (id != 2) {
                if (id != 3) {
                    if (id == 4) {
                        // The observer is copied to a local once, so a concurrent
                        // setSpeedMeterListener cannot swap it between the null check and its use.
                        SelectionMediumSpeedMeter.StateObserver listener = this.speedMeterListener;
                        boolean viewClickListener = listener != null;
                        if (viewClickListener) {
                            SelectionMediumSpeedMeter.logButtonClick(listener.host, "HistoryButton");
                            AdManager.getInstance().showAd(listener.host.activity, new HistoryCompletionListener(listener.host));
                        }
                    }
                } else {
                    SelectionMediumSpeedMeter.StateObserver listener2 = this.speedMeterListener;
                    boolean viewClickListener2 = listener2 != null;
                    if (viewClickListener2) {
                        SelectionMediumSpeedMeter.logButtonClick(listener2.host, "DigitalSpeedoMeterButton");
                        AdManager.getInstance().showAd(listener2.host.activity, new ActionCallback(listener2.host, 1));
                    }
                }
            } else {
                SelectionMediumSpeedMeter.StateObserver listener3 = this.speedMeterListener;
                boolean viewClickListener3 = listener3 != null;
                if (viewClickListener3) {
                    SelectionMediumSpeedMeter.logButtonClick(listener3.host, "MapSpeedoMeterButton");
                    AdManager.getInstance().showAd(listener3.host.activity, new ActivityCallback(listener3.host, 2));
                }
            }
        } else {
            SelectionMediumSpeedMeter.StateObserver listener4 = this.speedMeterListener;
            boolean viewClickListener4 = listener4 != null;
            if (viewClickListener4) {
                SelectionMediumSpeedMeter.logButtonClick(listener4.host, "AnalogSpeedoMeterButton");
                AdManager.getInstance().showAd(listener4.host.activity, new CallbackDispatcher(listener4.host, 3));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and reset under the lock, so an invalidation that arrives during
            // the update sets fresh bits for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After the constructor the flags are 2, and 2 & 2 is nonzero, so all four listeners are
        // attached. After setSpeedMeterListener alone the flags are 1, and 1 & 2 is 0, so nothing
        // is reattached; onClick still sees the new observer because it reads the field on each
        // tap.
        if ((j & 2) != 0) {
            this.digitalLayout.setOnClickListener(this.digitalClickListener);
            this.historyLayout.setOnClickListener(this.historyClickListener);
            this.mapLayout.setOnClickListener(this.mapClickListener);
            this.analogLayout.setOnClickListener(this.analogClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending value 1 is dropped; that bit triggers no
            // work in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setSpeedMeterListener(SelectionMediumSpeedMeter.StateObserver stateObserver) {
        this.speedMeterListener = stateObserver;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers of property id 1 are notified before the rebind is scheduled.
        notifyPropertyChanged(1);
        requestRebind();
    }
}

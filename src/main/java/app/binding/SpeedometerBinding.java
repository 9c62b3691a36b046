/*
 * Abstract binding base for the speedometer menu. It holds four Lottie animation views, a native
 * ad view and four tappable layouts as public final fields, plus one mutable listener variable. A
 * subclass supplies the views and implements the setter, which is how click handling gets its
 * StateObserver.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrero.alrirel.speedometer.SelectionMediumSpeedMeter;
import com.airbnb.lottie.LottieAnimationView;
import com.alrirel.au.views.GenericNativeAdView;

public abstract class SpeedometerBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The subclass's onClick reads this on each tap; while it is null, taps do nothing.
     */
    public SelectionMediumSpeedMeter.StateObserver speedMeterListener;

    public final LottieAnimationView analogSpeedometerView;
    public final LottieAnimationView digitalSpeedometerView;
    public final LottieAnimationView historySpeedometerView;
    public final LottieAnimationView mapSpeedometerView;
    public final GenericNativeAdView nativeAdView;
    public final ConstraintLayout digitalLayout;
    public final ConstraintLayout historyLayout;
    public final ConstraintLayout mapLayout;
    public final ConstraintLayout analogLayout;

    public SpeedometerBinding(Object obj, View view, LottieAnimationView analogSpeedometer, LottieAnimationView digitalSpeedometer, LottieAnimationView historySpeedometer, LottieAnimationView mapSpeedometer, GenericNativeAdView nativeAdView, ConstraintLayout digitalL, ConstraintLayout historyL, ConstraintLayout mapL, ConstraintLayout analogL) {
        super(obj, view, 0);
        this.analogSpeedometerView = analogSpeedometer;
        this.digitalSpeedometerView = digitalSpeedometer;
        this.historySpeedometerView = historySpeedometer;
        this.mapSpeedometerView = mapSpeedometer;
        this.nativeAdView = nativeAdView;
        this.digitalLayout = digitalL;
        this.historyLayout = historyL;
        this.mapLayout = mapL;
        this.analogLayout = analogL;
    }

    /**
     * Sets the observer used by click handling. The subclass stores it in speedMeterListener and
     * then requests a rebind.
     */
    public abstract void setSpeedMeterListener(SelectionMediumSpeedMeter.StateObserver stateObserver);
}

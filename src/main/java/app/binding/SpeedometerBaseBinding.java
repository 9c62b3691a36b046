/*
 * Declares the views and variables shared by a speedometer layout binding. Fourteen final view
 * fields are set once by the constructor. The view-model and listener variables are assigned
 * through abstract setters in a concrete subclass. Passing 1 to ViewDataBinding reserves one local
 * field slot, so a subclass can keep one observed LiveData or observable registered for rebinds.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.GpsLocation;

import com.solrero.alrirel.speedometer.GpsSpeedoMeterMap;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.alrirel.au.views.GenericNativeAdView;

public abstract class SpeedometerBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView distanceText;

    @NonNull
    public final PointerSpeedometer speedometer;

    @NonNull
    public final PointerSpeedometer speedometer2;

    @NonNull
    public final AppCompatTextView speedText;

    @NonNull
    public final AppCompatTextView speedUnitText;

    @NonNull
    public final AppCompatTextView distanceUnitText;

    @NonNull
    public final ConstraintLayout historyButton;

    @NonNull
    public final AppCompatTextView currentSpeedText;

    @NonNull
    public final AppCompatTextView currentSpeedUnitText;

    @NonNull
    public final GenericNativeAdView nativeContainer;

    @NonNull
    public final ConstraintLayout pauseButton;

    @NonNull
    public final ConstraintLayout startButton;

    @NonNull
    public final ConstraintLayout resumeButton;

    @NonNull
    public final ConstraintLayout stopButton;

    /**
     * Both variables stay null until the matching setter runs, and the setters accept null, so any
     * code reading them must allow for a missing value.
     */
    public GpsLocation mViewModel;

    public GpsSpeedoMeterMap.StateObserver mSpeedoMeterListener;

    /**
     * Each argument goes to the field of the same name, so callers must keep this parameter order.
     * Many parameters share AppCompatTextView or ConstraintLayout, and a swap between them
     * compiles without error.
     */
    public SpeedometerBaseBinding(Object bindingComponent, View root, AppCompatTextView distanceText, PointerSpeedometer speedometer, PointerSpeedometer speedometer2, AppCompatTextView speedText, AppCompatTextView speedUnitText, AppCompatTextView distanceUnitText, ConstraintLayout historyButton, AppCompatTextView currentSpeedText, AppCompatTextView currentSpeedUnitText, GenericNativeAdView nativeContainer, ConstraintLayout pauseButton, ConstraintLayout startButton, ConstraintLayout resumeButton, ConstraintLayout stopButton) {
        super(bindingComponent, root, 1);
        this.distanceText = distanceText;
        this.speedometer = speedometer;
        this.speedometer2 = speedometer2;
        this.speedText = speedText;
        this.speedUnitText = speedUnitText;
        this.distanceUnitText = distanceUnitText;
        this.historyButton = historyButton;
        this.currentSpeedText = currentSpeedText;
        this.currentSpeedUnitText = currentSpeedUnitText;
        this.nativeContainer = nativeContainer;
        this.pauseButton = pauseButton;
        this.startButton = startButton;
        this.resumeButton = resumeButton;
        this.stopButton = stopButton;
    }

    public abstract void setSpeedoMeterListener(@Nullable GpsSpeedoMeterMap.StateObserver listener);

    public abstract void setViewModel(@Nullable GpsLocation viewModel);
}

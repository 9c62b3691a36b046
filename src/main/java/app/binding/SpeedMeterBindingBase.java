/*
 * Declares an abstract data-binding base for a speedometer layout: fifteen views held as public
 * final fields, plus two mutable fields for a GpsSpeedoMeterDigital observer and a GpsLocation
 * view model. Subclasses pass the views through the constructor and implement the two setters. The
 * superclass is given one local-field slot for observed data.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrero.alrirel.speedometer.GpsSpeedoMeterDigital;
import com.github.anastr.speedviewlib.PointerSpeedometer;

import app.viewmodel.GpsLocation;

/**
 * Base binding for speedometer layouts
 */
public abstract class SpeedMeterBindingBase extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView speedText;
    public final PointerSpeedometer speedometer;
    public final PointerSpeedometer avgSpeedometer;
    public final AppCompatTextView maxSpeedText;
    public final AppCompatTextView currentSpeedText;
    public final AppCompatTextView avgSpeedText;

    public final ConstraintLayout playPauseLayout;
    public final AppCompatTextView unitText;
    public final AppCompatTextView titleText;
    public final ConstraintLayout glowLayout;
    public final ConstraintLayout maxSpeedLayout;
    public final ConstraintLayout currentSpeedLayout;
    public final ConstraintLayout avgSpeedLayout;
    public final ConstraintLayout timerLayout;
    public final AppCompatTextView timerText;

    /**
     * Not final and not set by the constructor, so both start null until assigned.
     */
    public GpsSpeedoMeterDigital.StateObserver speedListener;
    public GpsLocation viewModel;

    /**
     * Arguments are stored by position, and several parameter names differ from their fields:
     * distanceT fills avgSpeedText, timerText fills unitText, timeT fills titleText and nativeLy
     * fills glowLayout, so callers must follow the order rather than the names.
     */
    public SpeedMeterBindingBase(final Object bindingComponent, final View root,
                                    final AppCompatTextView speedT, final PointerSpeedometer speedometer,
                                    final PointerSpeedometer speedoRt, final AppCompatTextView maxSpeedT,
                                    final AppCompatTextView currentSpeedT, final AppCompatTextView distanceT,
                                    final ConstraintLayout constraintLayout, final AppCompatTextView timerText,
                                    final AppCompatTextView timeT, final ConstraintLayout nativeLy,
                                    final ConstraintLayout constraintLayout2, final ConstraintLayout constraintLayout3,
                                    final ConstraintLayout constraintLayout4, final ConstraintLayout constraintLayout5,
                                    final AppCompatTextView appCompatTextView32) {
        // The 1 reserves one observable local field, id 0.
        super(bindingComponent, root, 1);
        this.speedText = speedT;
        this.speedometer = speedometer;
        this.avgSpeedometer = speedoRt;
        this.maxSpeedText = maxSpeedT;
        this.currentSpeedText = currentSpeedT;
        this.avgSpeedText = distanceT;
        this.playPauseLayout = constraintLayout;
        this.unitText = timerText;
        this.titleText = timeT;
        this.glowLayout = nativeLy;
        this.maxSpeedLayout = constraintLayout2;
        this.currentSpeedLayout = constraintLayout3;
        this.avgSpeedLayout = constraintLayout4;
        this.timerLayout = constraintLayout5;
        this.timerText = appCompatTextView32;
    }

    public abstract void setSpeedMeter(GpsSpeedoMeterDigital.StateObserver meter);

    public abstract void setLocation(GpsLocation location);
}

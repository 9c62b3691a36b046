/*
 * Declares typed references to the views of a speed display, including two PointerSpeedometer
 * gauges, text fields and panels. It also has two mutable variables, location and speedMeter, for
 * a subclass to set through the abstract setters. The constructor stores only the views, so both
 * variables stay null until a subclass assigns them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrero.alrirel.speedometer.GpsSpeedMeter;
import com.github.anastr.speedviewlib.PointerSpeedometer;

import app.viewmodel.GpsLocation;
import androidx.databinding.ViewDataBinding;

public abstract class SpeedometerBinding2 extends ViewDataBinding {
    public final AppCompatTextView avgSpeedText;
    public final PointerSpeedometer avgSpeedometer;
    public final ConstraintLayout buttonPanel;
    public final AppCompatTextView distanceText;
    public final ConstraintLayout gpsPanel;

    /**
     * Not final and not assigned in this class, so it is null until a subclass writes it.
     */
    public GpsLocation location;
    public final PointerSpeedometer mainSpeedometer;
    public final ConstraintLayout mapPanel;
    public final AppCompatTextView maxSpeedText;

    public GpsSpeedMeter.StateObserver speedMeter;
    public final ConstraintLayout speedPanel;
    public final AppCompatTextView speedText;
    public final ConstraintLayout statsPanel;
    public final AppCompatTextView statusText;
    public final AppCompatTextView timeLabel;
    public final AppCompatTextView timeText;
    public final ConstraintLayout unitPanel;
    /**
     * Declared abstract, so a subclass must implement both setters; this class gives neither any
     * behavior.
     */
    public abstract void setSpeedMeter( GpsSpeedMeter.StateObserver observer);
    public abstract void setLocation(GpsLocation location);

    /**
     * Views arrive in this order, not the field order. Many parameters share a type (seven
     * AppCompatTextViews, two PointerSpeedometers, six ConstraintLayouts), so a swapped argument
     * compiles without error.
     */
    public SpeedometerBinding2(Object bindingComponent, View root, AppCompatTextView avgSpeedText, PointerSpeedometer avgSpeedometer, PointerSpeedometer mainSpeedometer,  AppCompatTextView distanceText,AppCompatTextView maxSpeedText, AppCompatTextView speedText, ConstraintLayout statsPanel, AppCompatTextView statusText, AppCompatTextView timeText, ConstraintLayout buttonPanel, ConstraintLayout gpsPanel, ConstraintLayout mapPanel, ConstraintLayout speedPanel, ConstraintLayout unitPanel, AppCompatTextView timeLabel) {
        // The 1 tells ViewDataBinding to keep one slot for an observed field, unlike the other
        // bindings here, which pass 0.
        super(bindingComponent, root, 1);
        this.avgSpeedText = avgSpeedText;
        this.avgSpeedometer = avgSpeedometer;
        this.mainSpeedometer = mainSpeedometer;
        this.distanceText = distanceText;
        this.maxSpeedText = maxSpeedText;
        this.speedText = speedText;
        this.statsPanel = statsPanel;
        this.statusText = statusText;
        this.timeText = timeText;
        this.buttonPanel = buttonPanel;
        this.gpsPanel = gpsPanel;
        this.mapPanel = mapPanel;
        this.speedPanel = speedPanel;
        this.unitPanel = unitPanel;
        this.timeLabel = timeLabel;
    }
}

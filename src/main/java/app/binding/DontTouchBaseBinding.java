/*
 * Gives a concrete data binding of the don't-touch layout typed, final handles to its views. The
 * subclass passes the mapped views to the constructor, which hands the root to ViewDataBinding and
 * stores each view unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alrirel.au.views.AdaptiveBannerView;

/**
 * Base for the don't-touch-my-phone screen: banner, description, the on and off buttons, the
 * flashlight and vibration switches and the volume bar with its value text. No observed fields.
 */
public abstract class DontTouchBaseBinding extends ViewDataBinding {
    public final AdaptiveBannerView activeIndicator;
    public final TextView activateLabel;
    public final ConstraintLayout deactivateButton;
    public final ConstraintLayout activateButton;
    public final Switch flashlightSwitch;
    public final TextView volumeText;
    public final Switch vibrationSwitch;
    public final SeekBar volumeSeekBar;

    /**
     * The two Switch parameters and the two ConstraintLayout buttons share types. Swapping
     * flashlight and vibration, or activate and deactivate, therefore compiles and only shows up
     * as the wrong view in each field.
     */
    public DontTouchBaseBinding(Object bindingComponent, View root, AdaptiveBannerView activeIndicator,
                                TextView activateLabel, ConstraintLayout deactivateButton,
                                ConstraintLayout activateButton, Switch flashlightSwitch, TextView volumeText,
                                Switch vibrationSwitch, SeekBar volumeSeekBar) {
        // Zero sizes the observed-field table, so this binding registers no field listeners.
        super(bindingComponent, root, 0);
        this.activeIndicator = activeIndicator;
        this.activateLabel = activateLabel;
        this.deactivateButton = deactivateButton;
        this.activateButton = activateButton;
        this.flashlightSwitch = flashlightSwitch;
        this.volumeText = volumeText;
        this.vibrationSwitch = vibrationSwitch;
        this.volumeSeekBar = volumeSeekBar;
    }
}

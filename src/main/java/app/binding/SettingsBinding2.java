/*
 * Holds typed references to ten views of a data-binding layout, each assigned once in the
 * constructor: two rows that each pair a Switch with a SeekBar, plus text views and a FrameLayout
 * container.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding2 extends ViewDataBinding {
    public final FrameLayout container;

    public final SeekBar seekOne;
    public final SeekBar seekTwo;
    public final TextView titleOne;
    public final Switch toggleOne;
    public final ConstraintLayout rowOne;
    public final Switch toggleTwo;
    public final ConstraintLayout rowTwo;
    public final TextView labelOne;
    public final TextView labelTwo;

    /**
     * Passed to ViewDataBinding as the count of observable fields, so 0 means none are tracked.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Parameters run in a different order from the fields, and several share a type: two Switches,
     * two SeekBars, three TextViews and two ConstraintLayouts. A swapped argument therefore
     * compiles silently.
     */
    public SettingsBinding2(Object bindingComponent, View root, TextView titleOne, Switch toggleOne, TextView labelOne,
                               SeekBar seekOne, TextView labelTwo, Switch toggleTwo, SeekBar seekTwo, ConstraintLayout rowOne,
                               ConstraintLayout rowTwo, FrameLayout container) {
        super(bindingComponent, root, DEFAULT_FLAG);
        this.titleOne = titleOne;
        this.toggleOne = toggleOne;
        this.labelOne = labelOne;
        this.seekOne = seekOne;
        this.labelTwo = labelTwo;
        this.toggleTwo = toggleTwo;
        this.seekTwo = seekTwo;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.container = container;
    }
}

// Stand-in for material's MaterialDatePicker (its fields are private in the served library) as the
// app's merged copy of the date picker's header-toggle click listener reaches it under shrunk names:
// g1 the confirm button, e1 the header toggle, T0 the input mode (0 calendar, 1 text input).
package com.google.android.material.datepicker;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public class r_2 {
    public View g1;
    public CheckableImageButton e1;
    public int T0;
    public DateSelector<?> dateSelector;
    /** The input mode the picker last showed. */
    public int shownInputMode = -1;

    /** The date selector of the picker. */
    public DateSelector<?> f0() {
        return dateSelector;
    }

    /** Describes what the toggle switches to. */
    public void l0(CheckableImageButton toggle) {
        toggle.setContentDescription(T0 == 1 ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    /** Shows the picker for the current input mode. */
    public void j0() {
        shownInputMode = T0;
    }
}

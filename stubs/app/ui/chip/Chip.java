// Stand-in for Material's com.google.android.material.chip.Chip as the merged copy in
// app.ui.listeners2.SwitchCheckedListener names its private hooks: D is the internal checked
// listener (onCheckedChangeListenerInternal), C the public one (onCheckedChangeListener). It is a
// real Chip that keeps both hooks where that code reads them.
package app.ui.chip;

import android.content.Context;
import android.widget.CompoundButton;

public class Chip extends com.google.android.material.chip.Chip {
    public ChipCloseListener<Chip> D;
    public CompoundButton.OnCheckedChangeListener C;

    public Chip(Context context) {
        super(context);
    }
}

// Stand-in for Material's internal MaterialCheckable.OnCheckedChangeListener<Chip> as the merged
// Chip code in app.ui.listeners2.SwitchCheckedListener names it: told that the chip's checked
// state changed.
package app.ui.chip;

public interface ChipCloseListener<T> {
    void notifyCheckedChanged();
}

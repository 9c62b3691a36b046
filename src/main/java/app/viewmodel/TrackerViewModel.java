package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Selection state of the trip history: the selected adapter positions and whether selection mode
 * (the action mode with delete and select all) is on.
 */
public final class TrackerViewModel extends ViewModel {
    public final Set<Integer> selectedItems = new LinkedHashSet<>();
    public final MutableLiveData<Set<Integer>> selectedItemsLive = new MutableLiveData<>(selectedItems);
    private final MutableLiveData<Boolean> selectionMode = new MutableLiveData<>(Boolean.FALSE);
    /** True while selection mode is on; rows disable their button then. */
    public final LiveData<Boolean> trackingState = selectionMode;

    public boolean isSelectionMode() {
        return Boolean.TRUE.equals(selectionMode.getValue());
    }

    public void setSelectionMode(Boolean on) {
        if (!on.equals(selectionMode.getValue())) {
            selectionMode.setValue(on);
        }
    }

    /**
     * Selects or unselects the row at position; the first selection turns selection mode on and
     * removing the last one turns it off.
     */
    public void toggleSelection(int position) {
        if (position < 0) {
            return;
        }
        if (!selectedItems.remove(position)) {
            selectedItems.add(position);
        }
        setSelectionMode(!selectedItems.isEmpty());
        selectedItemsLive.setValue(selectedItems);
    }
}

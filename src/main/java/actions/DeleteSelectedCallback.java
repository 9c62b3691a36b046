/*
 * Maps the row positions in the activity's shared selection set to track ids through the adapter.
 * It sends those ids to the history view model in a single delete, then resets the selection set,
 * its live copy and the selection mode.
 */
package actions;

import com.solrero.alrirel.speedometer.history.HistoryActivity;

import java.util.ArrayList;
import java.util.List;

import app.history.HistoryAdapter;
import app.track2.Track;
import app.viewmodel.TrackerViewModel;
import callbacks.ActionCallback;

/**
 * Confirmed delete in selection mode: deletes the trips of the selected rows, then ends the
 * selection.
 */
public final class DeleteSelectedCallback implements ActionCallback {
    public final HistoryActivity activity;

    public DeleteSelectedCallback(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        HistoryAdapter adapter = activity.getAdapter();
        TrackerViewModel selection = activity.getSelectionViewModel();
        List<Long> trackIds = new ArrayList<>();
        for (Integer position : selection.selectedItems) {
            // Skips null and stale positions: with 4 rows, position 4 fails the bound and adds
            // nothing.
            if (position != null && position >= 0 && position < adapter.getItemCount()) {
                Track track = adapter.peek(position);
                if (track != null) {
                    trackIds.add(track.trackId);
                }
            }
        }
        if (!trackIds.isEmpty()) {
            activity.getHistoryViewModel().deleteByIds(trackIds);
        }
        // Runs after the loop, which still reads these positions, and it also runs when nothing
        // was deleted.
        selection.selectedItems.clear();
        selection.selectedItemsLive.setValue(selection.selectedItems);
        selection.setSelectionMode(false);
    }
}

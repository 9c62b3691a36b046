/*
 * One class serves three callback interfaces, and the owner passed in must match the method that
 * will be invoked: a DashboardActivity for onComplete, a HistoryActivity for onAction, and a
 * Firestore DocumentReference for then. With any other owner, the cast in that method throws
 * ClassCastException.
 */
package app.history;

import com.solrero.alrirel.share_location.ShareLocation_Map;
import com.solrero.alrirel.speedometer.history.HistoryActivity;
import com.solrero.alrirel.ui.DashboardActivity;

import java.util.Objects;

import ads.AdCompletionListener;

import analytics.EventTracker;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.model.Document;

import callbacks.ActionCallback;

import events.AppEvents;

import app.net.SharedHelpers;

/** Shared callback implementation; which interface is invoked decides the owner's type. */
public final class CallbackAdapter implements ActionCallback, AdCompletionListener, Continuation {
	
	public final Object owner;
	
	@Override
	public final void onComplete() {
		// Starts ShareLocation_Map from the dashboard's activity context once the ad completion
		// callback fires.
		ShareLocation_Map.start(((DashboardActivity) owner).contextActivity);
	}
	
	
	@Override
	public final void onAction() {
		HistoryActivity activity = (HistoryActivity) owner;
		HistoryActivity.Companion companion = HistoryActivity.Companion;
		
		SharedHelpers.checkParameterNotNull(activity, "this$0");
		Objects.requireNonNull(activity.getAdapter());
		// The confirmed delete all empties the table; the list and count follow through Room.
		activity.getHistoryViewModel().deleteAll();
		EventTracker.track(AppEvents.HISTORY_EVENT);
		activity.updateDeleteMenuVisibility();
	}
	
	
	@Override
	public final Object then(Task task) {
		DocumentReference firestore = (DocumentReference) owner;
		Objects.requireNonNull(firestore);
		// A null document still yields a snapshot, and in that case hasLocalMutations is false.
		Document document = (Document)task.getResult();
		boolean hasLocalMutations = document != null && document.hasLocalMutations();
		
		return new DocumentSnapshot(firestore.getFirestore(), firestore.getKey(), document, true, hasLocalMutations);
	}
	
	public CallbackAdapter(Object owner) {
		this.owner = owner;
	}
}

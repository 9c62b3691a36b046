package app.history;

import com.solrero.alrirel.share_location.ShareLocation_Map;
import com.solrero.alrirel.speedometer.history.HistoryActivity;
import com.solrero.alrirel.ui.DashboardActivity;

import java.util.Objects;

import ads.AdCompletionListener;

import analytics.EventTracker;

import async.TaskContinuation;
import async.TaskHandle;

import callbacks.ActionCallback;

import documents.StoredDocument;

import events.AppEvents;

import snapshots.DocumentSnapshotData;

import app.net.SharedHelpers;

/** Shared callback implementation; which interface is invoked decides the owner's type. */
public final class CallbackAdapter implements ActionCallback, AdCompletionListener, TaskContinuation {
	
	/**
	 * Its runtime type must match the callback used: DashboardActivity for onComplete,
	 * HistoryActivity for onAction, and the firestore a_2 type for toSnapshotResult. Otherwise the
	 * cast throws ClassCastException.
	 */
	public final Object owner;
	
	@Override
	public final void onComplete() {
		ShareLocation_Map.start(((DashboardActivity) owner).contextActivity);
	}
	
	
	@Override
	public final void onAction() {
		HistoryActivity activity = (HistoryActivity) owner;
		HistoryActivity.Companion companion = HistoryActivity.companion;
		
		SharedHelpers.checkParameterNotNull(activity, "this$0");
		// Throws NullPointerException if the activity has no adapter yet, before the event is
		// tracked.
		Objects.requireNonNull(activity.getAdapter());
		EventTracker.track(AppEvents.HISTORY_EVENT);
		activity.updateDeleteMenuVisibility();
	}
	
	
	@Override
	public final Object toSnapshotResult(TaskHandle task) {
		com.google.firebase.firestore.a_2 firestore = (com.google.firebase.firestore.a_2) owner;
		Objects.requireNonNull(firestore);
		StoredDocument document = (StoredDocument)task.getResult();
		// A null task result gives a snapshot with a null document and hasLocalMutations false.
		boolean hasLocalMutations = document != null && document.hasLocalMutations();
		
		return new DocumentSnapshotData(firestore.b, firestore.a, document, true, hasLocalMutations);
	}
	
	public CallbackAdapter(Object owner) {
		this.owner = owner;
	}
}

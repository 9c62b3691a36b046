/*
 * Keeps a target and a kind, and each interface method casts the target to the type it expects.
 * onComplete opens a screen after an ad: kind 0 opens the snatching screen from the find-my-phone
 * screen, any other kind opens the number locator from the dashboard. apply records cursor rows as
 * dropped events, execute is the body a SynchronizationGuard runs, and then forwards a task's
 * outcome to a completion source.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.solrero.alrirel.find_my_phone.FindMyPhone;
import com.solrero.alrirel.find_my_phone.snatching_phone.SnatchingMainActivity;
import com.solrero.alrirel.locator_on_map.NumberLocatorOnMapAdvanced;
import com.solrero.alrirel.ui.DashboardActivity;

import ads.AdCompletionListener;

import app.binding.CompassBindingImpl;
import app.concurrent.SharedExecutors;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason;
import app.net.SharedHelpers;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class MultiTaskCallback implements AdCompletionListener, SQLiteEventStore.Function,
SynchronizationGuard.CriticalSection, Continuation {
	// Selects which action onComplete performs on the target.
	public final int kind;
	public final Object target;
	
	public MultiTaskCallback(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public final void onComplete() {
		switch (kind) {
			case 0: {
				FindMyPhone this$0 = (FindMyPhone) target;
				
				SharedHelpers.checkParameterNotNull(this$0, "this$0");
				
				int noFlags = FindMyPhone.NO_FLAGS;
				Context context = this$0.hostActivity;
				int initialState = SnatchingMainActivity.INITIAL_STATE;
				
				context.startActivity(new Intent(context, SnatchingMainActivity.class));
			} break;
			// Any kind other than 0 needs a DashboardActivity target.
			default: {
				NumberLocatorOnMapAdvanced.launch(((DashboardActivity) target).contextActivity);
			} break;
		}
	}
	
	@Override
	public final Object apply(Object returned) {
		SQLiteEventStore ref = (SQLiteEventStore) target;
		Cursor c = (Cursor) returned;
		
		Encoding defaultTag = SQLiteEventStore.PROTOBUF_ENCODING;
		ref.getClass();
		
		// For each row, column 0 is the id and column 1 is the message, and both are recorded as
		// dropped with reason MESSAGE_TOO_OLD. An empty cursor records nothing.
		while (c.moveToNext()) {
			int id = c.getInt(0);
			String message = c.getString(1);
			
			ref.recordLogEventDropped(id, Reason.MESSAGE_TOO_OLD, message);
		}
		
		return null;
	}
	
	@Override
	public final Object execute() {
		((CompassBindingImpl) target).component.run();
		// The component has already run on the calling thread, and the critical section yields no
		// value.
		return null;
	}
	
	@Override
	public final Object then(Task task) {
		TaskCompletionSource ref = (TaskCompletionSource) target;
		ExecutorService executor = SharedExecutors.executor;
		// Works like MultiResultCallback.then for kind 7: a success copies the result, and a
		// failure copies the exception, which must not be null.
		if (task.isSuccessful()) {
			ref.setResult(task.getResult());
		} else {
			Exception entry = task.getException();
			Objects.requireNonNull(entry);
			
			ref.setException(entry);
		}
		
		return null;
	}
}

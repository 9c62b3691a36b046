/*
 * Gathers several unrelated callback interfaces into one class keyed by a stored target and kind,
 * so one instance can be passed wherever an ad, map, event-store, task or native-ad callback is
 * wanted. Each method casts the target to the type it needs, and a mismatched target fails with
 * ClassCastException when that callback fires. The ad-completion branches start the next screen
 * from the target activity. then(Task) either forwards a task's outcome to a completion source or
 * turns a messaging response bundle into a registration string.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import com.solrero.alrirel.compass.SelectionMediumCompass;
import com.solrero.alrirel.contactmap.ContactsOnMapAdvanced;
import com.solrero.alrirel.find_my_phone.FindMyPhone;
import com.solrero.alrirel.find_my_phone.last_hope_message.MainLastHopeMessageActivity;
import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.solrero.alrirel.ui.DashboardActivity;
import com.solrero.alrirel.ui.ExitActivity;
import com.solrero.alrirel.ui.SideNavigationActivity;
import com.alrirel.au.views.GenericNativeAdView;

import ads.AdCompletionListener;

import app.callbacks.ResultCallback;
import app.concurrent.SharedExecutors;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.maps.GoogleMap;
import app.messaging.IntentCompleter;
import app.messaging.MessagingRpc;
import com.google.android.gms.ads.nativead.NativeAd;
import app.net.SharedHelpers;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Continuation;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * onComplete uses kinds 0, 2, 3 and a default, and then uses kind 7 and a default. apply,
 * onNativeAdLoaded and onComplete(Task) ignore kind and assume fixed target types: Map,
 * GenericNativeAdView and Intent.
 */
public final class MultiResultCallback implements AdCompletionListener, GoogleMap.OnCameraIdleListener,
SQLiteEventStore.Function, ResultCallback, Continuation, OnCompleteListener, NativeAd.OnNativeAdLoadedListener {
	// Selects which action the callbacks perform on the target.
	public final int kind;
	public final Object target;
	
	/**
	 * Nothing is validated here. A wrong pairing of kind and target only shows when the matching
	 * callback runs.
	 */
	public MultiResultCallback(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	/** The share screen's camera stopped (kind 1): it shows the point under its centre pin. */
	@Override
	public final void onCameraIdle() {
		((com.solrero.alrirel.share_location.ShareLocation_Map) target).showCameraAddress();
	}

	@Override
	public final void onComplete() {
		switch (kind) {
			case 0: {
				FindMyPhone this$0 = (FindMyPhone) target;
				
				SharedHelpers.checkParameterNotNull(this$0, "this$0");
				
				int noFlags = FindMyPhone.NO_FLAGS;
				Context context = this$0.hostActivity;
				int defaultValue = MainLastHopeMessageActivity.DEFAULT_VALUE;
				
				context.startActivity(new Intent(context, MainLastHopeMessageActivity.class));
			} break;
			case 2: {
				ContactsOnMapAdvanced.start(((DashboardActivity) target).contextActivity);
			} break;
			case 3: {
				ExitActivity this$0 = (ExitActivity) target;
				
				// The tracking map is started before this screen finishes. This is the ad callback
				// set up by MultiActionClickListener kind 5.
				MapsFriendTrackingActivity.start(this$0.hostActivity);
				this$0.currentActivity.finish();
			} break;
			// Kind 1 and every kind other than 0, 2 and 3 land here, so the target must be a
			// SideNavigationActivity.
			default: {
				SideNavigationActivity this$0 = (SideNavigationActivity) target;
				int zeroFlag = SideNavigationActivity.ZERO_FLAG;
				
				SharedHelpers.checkParameterNotNull(this$0, "this$0");
				
				SelectionMediumCompass.start(this$0.hostActivity);
			} break;
		}
	}
	
	@Override
	public final Object apply(Object returned) {
		// Groups the cursor's rows by the id in column 0, and each row adds a Metadata built from
		// columns 1 and 2 to that id's set, creating the set the first time the id appears. For
		// example, rows (5,a,x), (5,b,y), (7,c,z) give 5 → {(a,x),(b,y)} and 7 → {(c,z)}. The
		// caller's map is filled in place and null is returned.
		Map<Long, Set<SQLiteEventStore.Metadata>> map = (Map<Long, Set<SQLiteEventStore.Metadata>>) target;
		Cursor c = (Cursor) returned;
		
		Encoding defaultTag = SQLiteEventStore.PROTOBUF_ENCODING;
		
		// An empty cursor leaves the map unchanged.
		while (c.moveToNext()) {
			long messageId = c.getLong(0);
			Set<SQLiteEventStore.Metadata> set = map.get(messageId);
			if (set == null) {
				set = new HashSet<>();
				map.put(messageId, set);
			}
			
			set.add(new SQLiteEventStore.Metadata(c.getString(1), c.getString(2)));
		}
		
		return null;
	}
	
	@Override
	public final void onNativeAdLoaded(NativeAd result) {
		GenericNativeAdView.onNativeAdLoaded((GenericNativeAdView) target, result);
	}
	
	@Override
	public final void onComplete(Task task) {
		IntentCompleter.complete((Intent) target);
	}
	
	@Override
	public final Object then(Task task) throws IOException {
		switch (kind) {
			case 7: {
				TaskCompletionSource ref = (TaskCompletionSource) target;
				ExecutorService executor = SharedExecutors.executor;
				// Copies the task's outcome into the completion source: its result on success,
				// otherwise its exception. If a failed task reports no exception,
				// Objects.requireNonNull throws NullPointerException instead.
				if (task.isSuccessful()) {
					ref.setResult(task.getResult());
				} else {
					Exception entry = task.getException();
					Objects.requireNonNull(entry);
					
					ref.setException(entry);
				}
				
				return null;
			}
			default: {
				MessagingRpc ref = (MessagingRpc) target;
				ref.getClass();
				// getResult(IOException.class) rethrows an IOException that the task failed with,
				// so it leaves then unchanged.
				Bundle response = (Bundle) ((Task<?>) task).getResult(IOException.class);
				if (response == null) {
					throw new IOException("SERVICE_NOT_AVAILABLE");
				}
				
				// Keys are tried in order: registration_id, then unregistered, then error. For
				// example, an error of RST gives IOException INSTANCE_ID_RESET, and an error of X
				// gives IOException X. A bundle with none of the three keys logs a warning and
				// gives SERVICE_NOT_AVAILABLE. A value under unregistered is returned as the
				// result.
				String registrationId = response.getString("registration_id");
				
				if (registrationId == null) {
					registrationId = response.getString("unregistered");
					
					if (registrationId == null) {
						String error = response.getString("error");
						
						if ("RST".equals(error)) {
							throw new IOException("INSTANCE_ID_RESET");
						} else if (error != null) {
							throw new IOException(error);
						} else {
							String message = "Unexpected response: " + response;
							// The new Throwable only adds a stack trace to the warning.
							Log.w("FirebaseMessaging", message, new Throwable());
							
							throw new IOException("SERVICE_NOT_AVAILABLE");
						}
					}
				}
				
				return registrationId;
			}
		}
	}
}

/*
 * Keeps a target and a kind for four callbacks. After an ad completes, kind 0 opens the
 * don't-touch-my-phone screen from the find-my-phone screen and any other kind opens the contacts
 * map from side navigation. handle installs and starts an analytics client on a connector once its
 * provider is available, and subscribe adds a listener to a crash-reporting core's registrar. Both
 * of those lock on their target, so they are serialised with any other code that synchronizes on
 * the same object.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import com.solrero.alrirel.contactmap.ContactsOnMapAdvanced;
import com.solrero.alrirel.find_my_phone.FindMyPhone;
import com.solrero.alrirel.find_my_phone.donttouchphone.DontTouchMyPhoneActivity;
import com.solrero.alrirel.ui.SideNavigationActivity;

import app.subscribers.AnalyticsSubscriber;
import app.subscribers.DeferredRegistrar;
import app.subscribers.SubscriberRegistrar;

import ads.AdCompletionListener;

import app.analytics.AnalyticsClient;
import app.connector.AnalyticsConnector;
import com.google.android.gms.maps.GoogleMap;
import app.net.SharedHelpers;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import app.crash.CrashlyticsCore;

public final class NavigationCallback
implements AdCompletionListener, GoogleMap.OnMyLocationButtonClickListener, SubscriberRegistrar, Deferred.DeferredHandler {
	// Selects which action the callbacks perform on the target.
	public final int kind;
	public final Object target;
	
	public NavigationCallback(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	/** The share screen's my-location button (kind 1): not consumed, so the map centres on the user. */
	@Override
	public final boolean onMyLocationButtonClick() {
		return false;
	}

	@Override
	public final void onComplete() {
		switch (kind) {
			case 0: {
				FindMyPhone this$0 = (FindMyPhone) target;
				
				SharedHelpers.checkParameterNotNull(this$0, "this$0");
				
				int noFlags = FindMyPhone.NO_FLAGS;
				Context context = this$0.hostActivity;
				int flag = DontTouchMyPhoneActivity.NO_FLAGS;
				
				context.startActivity(new Intent(context, DontTouchMyPhoneActivity.class));
			} break;
			// Any kind other than 0 needs a SideNavigationActivity target.
			default: {
				SideNavigationActivity this$0 = (SideNavigationActivity) target;
				int zeroFlag = SideNavigationActivity.ZERO_FLAG;
				
				SharedHelpers.checkParameterNotNull(this$0, "this$0");
				
				ContactsOnMapAdvanced.start(this$0.hostActivity);
			} break;
		}
	}
	
	@Override
	public final void handle(Provider appIDProvider) {
		AnalyticsConnector ref = (AnalyticsConnector) target;
		
		// Holding the connector's lock makes storing the client and starting it one step for other
		// code locked on the connector. A null client is still stored, but it is not started.
		synchronized (ref) {
			AnalyticsClient analytics = (AnalyticsClient) appIDProvider.get();
			ref.analytics = analytics;
			
			if (analytics != null) {
				analytics.start();
			}
		}
	}
	
	@Override
	public final void subscribe(AnalyticsSubscriber analyticListener) {
		CrashlyticsCore ref = (CrashlyticsCore) target;
		
		synchronized (ref) {
			// While the registrar is still deferred, remember the subscriber as well.
			if (ref.registrar instanceof DeferredRegistrar) {
				ref.pendingSubscribers.add(analyticListener);
			}
			
			ref.registrar.subscribe(analyticListener);
		}
	}
}

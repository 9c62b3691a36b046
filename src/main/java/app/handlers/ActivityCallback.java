/*
 * One object serves three callback roles, and kind is read differently in each. As an
 * ad-completion listener it saves a message and closes AddMessagePhoneNumberActivity (kind 0),
 * forwards the ISD form to InternationalISD_AdvancedActivity (kind 1), or opens the speedometer
 * map (any other kind). As a synchronization critical section it returns an EventStore snapshot
 * (kind 3) or reschedules every active transport context. As a deferred handler it ignores kind
 * and installs the Crashlytics native component once the provider resolves.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import ads.AdCompletionListener;

import app.binding.BaseScreenBinding;

import com.solrero.alrirel.find_my_phone.last_hope_message.add_messsage.AddMessagePhoneNumberActivity;
import com.solrero.alrirel.isd.InternationalISD_AdvancedActivity;
import com.solrero.alrirel.isd.InternationalISD_MiddleActivity;
import com.solrero.alrirel.speedometer.GpsSpeedoMeterMap;
import com.solrero.alrirel.speedometer.SelectionMediumSpeedMeter;

import crash.NativeComponent;
import crash.NativeComponentProxy;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import scheduling.WorkSetup;

import storage.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.TransportContext;

public final class ActivityCallback implements AdCompletionListener, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {

    /**
     * The type of owner depends on kind and on which interface method runs, and each branch casts
     * it without checking.
     */
    public final Object owner;
    public final int kind;

    public ActivityCallback(Object owner, int kind){
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onComplete(){
        switch(kind) {
            // Runs after the ad finishes: save at position, report RESULT_OK (-1) to the
            // caller, then close.
            case 0:
                AddMessagePhoneNumberActivity messageActivity = (AddMessagePhoneNumberActivity) owner;
                messageActivity.saveMessage(messageActivity.position);
                messageActivity.setResult(-1, new Intent());
                messageActivity.finish();
                break;
            case 1:
                // The country, dial code, typed number and picker code are read when onComplete
                // runs, so edits made while the ad was showing are included.
                InternationalISD_MiddleActivity isdActivity = (InternationalISD_MiddleActivity) owner;
                Context isdContext = isdActivity.activity;
                String countryName = isdActivity.countryName;
                String dialCode = isdActivity.cc;
                String number = ((BaseScreenBinding) isdActivity.binding).inputEditText.getText().toString();
                String selectedCountryCode = ((BaseScreenBinding) isdActivity.binding).countryCodePicker.getSelectedCountryCode();
                // The receiving activity finds these values only under these same literal keys.
                Intent intent = new Intent(isdContext, InternationalISD_AdvancedActivity.class);
                intent.putExtra("PAKISTAN", countryName);
                intent.putExtra("+92", dialCode);
                intent.putExtra("+92 000 0000", number);
                intent.putExtra("UNKNOWN", selectedCountryCode);
                // Unlike kind 0, this branch does not finish the current activity, so the middle
                // screen stays under the new one.
                isdContext.startActivity(intent);
                break;
            default:
                SelectionMediumSpeedMeter speedMeter = (SelectionMediumSpeedMeter) owner;
                Context speedContext = speedMeter.context;
                speedContext.startActivity(new Intent(speedContext, GpsSpeedoMeterMap.class));
        }
    }

    @Override
    public final Object execute() {
        switch(kind) {
            // The snapshot becomes execute's result, so the caller of the guard receives it.
            case 3: return ((EventStore) owner).snapshot();
            default:
                WorkSetup adAdapter = (WorkSetup) owner;
                // Schedules each context that store reports as active, passing 1 as the second
                // argument. It returns null because this role only has side effects.
                for (TransportContext nativeAd : adAdapter.store.activeContexts()) {
                    adAdapter.scheduler.schedule(nativeAd, 1);
                }
                return null;
        }
    }

    @Override
    public final void handle(Provider analyticsProvider) {
        NativeComponentProxy firebaseCrashlyticsDeferredDependency = (NativeComponentProxy) owner;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The resolved provider value is cast to NativeComponent and stored in availableComponent.
        // The log line above appears only when debug logging is enabled for that tag.
        firebaseCrashlyticsDeferredDependency.availableComponent.set((NativeComponent) analyticsProvider.get());
    }
}

/*
 * Reacts to the end of a UMP consent flow and stores a proxy-retention choice. After the form
 * closes it logs any error and clears the pending-ad flag on error. It sets that flag again
 * whenever consent now allows ad requests, and refreshes the options menu when a privacy-options
 * entry is required. The success callback writes the proxyRetention value given at construction
 * into the preference store.
 */
package dashboard.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrero.alrirel.ui.SplashScreen;

import app.location.Messages;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.messaging.ProxyNotificationPreferences;
import com.google.android.ump.ConsentForm;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Objects;

/**
 * onConsentFormDismissed requires context to be a SplashScreen, or the cast throws. onSuccess works with
 * any Context.
 */
public final class ConsentFormHandler implements ConsentForm.OnConsentFormDismissedListener, OnSuccessListener<Object> {
    public final Context context;
    public final boolean proxyRetention;

    public ConsentFormHandler(Context context, boolean proxyRetention) {
        this.context = context;
        this.proxyRetention = proxyRetention;
    }

    @Override // ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError error) {
        SplashScreen splashScreen = (SplashScreen) this.context;
        boolean proxyRetention = this.proxyRetention;
        int zeroFlag = SplashScreen.ZERO_FLAG;
        Objects.requireNonNull(splashScreen);
        if (error != null) {
            Messages.logDebug("splash", "ConsentError with code : " + String.format("%s: %s", Integer.valueOf(error.getErrorCode()), error.getMessage()));
            // An error clears the flag, but the canRequestAds check below can set it back to true,
            // so an error with consent already held still leaves ads pending.
            splashScreen.setAdPending(false);
        }
        if (splashScreen.appManager.consentState.canRequestAds()) {
            // proxyRetention only silences this log line; the flag is set to true either way.
            if (!proxyRetention) {
                Messages.logDebug("splash", "Clicked on consent");
            }
            splashScreen.setAdPending(true);
        }
        ConsentInformation consentState = splashScreen.appManager.consentState;
        boolean initialized;
        synchronized (consentState) {
            // UNKNOWN means the status is not yet determined, so the menu refresh happens only for
            // a known REQUIRED status.
            initialized = consentState.getPrivacyOptionsRequirementStatus() != ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN;
        }
        // Refresh the menu when privacy options are required
        if (initialized && consentState.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            splashScreen.invalidateOptionsMenu();
        }
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object obj) {
        Context context = this.context;
        boolean proxyRetention = this.proxyRetention;
        // The value is cast to Void and never read; a null value passes the cast.
        Void ignored = (Void) obj;
        SharedPreferences.Editor edit = ProxyNotificationPreferences.getPreference(context).edit();
        edit.putBoolean("proxy_retention", proxyRetention);
        // apply commits to memory at once and writes to disk in the background, so later reads in
        // this process see the new value.
        edit.apply();
    }
}

package dashboard.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrero.alrirel.ui.SplashScreen;

import app.location.Messages;
import consent.ConsentState;
import forms.ConsentError;
import prefs.ProxyPreferences;
import privacy.ConsentRequest;
import tasks.SuccessListener;

import java.util.Objects;

/**
 * onConsentError requires context to be a SplashScreen, or the cast throws. onSuccess works with
 * any Context.
 */
public final class ConsentFormHandler implements ConsentRequest.Listener, SuccessListener {
    public final Context context;
    public final boolean proxyRetention;

    public ConsentFormHandler(Context context, boolean proxyRetention) {
        this.context = context;
        this.proxyRetention = proxyRetention;
    }

    @Override // ConsentRequest.Listener
    public final void onConsentError(ConsentError error) {
        SplashScreen splashScreen = (SplashScreen) this.context;
        boolean proxyRetention = this.proxyRetention;
        int zeroFlag = SplashScreen.ZERO_FLAG;
        Objects.requireNonNull(splashScreen);
        // A null error means the consent step succeeded. Only a real error is logged and clears
        // the pending-ad flag.
        if (error != null) {
            Messages.logDebug("splash", "ConsentError with code : " + String.format("%s: %s", Integer.valueOf(error.code), error.message));
            splashScreen.setAdPending(false);
        }
        // This runs after the error branch, so the flag ends up true whenever ads can be
        // requested, even after an error.
        if (splashScreen.appManager.consentState.canRequestAds()) {
            if (!proxyRetention) {
                Messages.logDebug("splash", "Clicked on consent");
            }
            splashScreen.setAdPending(true);
        }
        ConsentState consentState = splashScreen.appManager.consentState;
        boolean initialized;
        // initialized is read under the consent state's lock.
        synchronized (consentState.lock) {
            initialized = consentState.initialized;
        }
        // Refresh the menu when privacy options are required
        if ((!initialized ? 1 : androidx.recyclerview.widget.r_2.h(consentState.store.preferences.getString("privacy_options_requirement_status", "UNKNOWN"))) == 3) {
            splashScreen.invalidateOptionsMenu();
        }
    }

    @Override // SuccessListener
    public final void onSuccess(Object obj) {
        Context context = this.context;
        boolean proxyRetention = this.proxyRetention;
        Void ignored = (Void) obj;
        // apply() writes asynchronously, so a read that comes right after may not see the new
        // value yet.
        SharedPreferences.Editor edit = ProxyPreferences.getPreferences(context).edit();
        edit.putBoolean("proxy_retention", proxyRetention);
        edit.apply();
    }
}

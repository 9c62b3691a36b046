package ads;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.frequency.AdFrequency;
import app.prefs.AppPreferences;
import app.prefs.PrefStore;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Application base: holds the process-wide ad state. The ad switches start and stay false (never
 * null), so every ad gate moves on at once; they are observed by banners and the app-open manager.
 */
public class AdsManager extends Application {
    public static AdsManager instance;
    public static AdsManager application;
    public static final MutableLiveData<Boolean> adsEnabled = new MutableLiveData<>(false);
    public static final MutableLiveData<Boolean> splashEnabled = new MutableLiveData<>(false);
    public static final MutableLiveData<Boolean> dialogVisibility = new MutableLiveData<>(false);
    public static final AdFrequency adCounter = new AdFrequency();
    public static final Companion Companion = new Companion();
    /**
     * The one app-open ad manager of the process.
     */
    public static AppOpenAdManager appOpenAdManager;
    /**
     * Consent state of the user messaging platform, read by the splash consent handler.
     */
    public ConsentInformation consentState;

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        application = this;
        // Every preferences name of the app reads and writes one file. Set anew for each
        // Application, so no screen keeps a store of an earlier one.
        PrefStore.prefs = getSharedPreferences("private", Context.MODE_PRIVATE);
        AppPreferences.prefs = PrefStore.prefs;
        AppPreferences.preferences = PrefStore.prefs;
        consentState = UserMessagingPlatform.getConsentInformation(this);
        appOpenAdManager = new AppOpenAdManager(this);
    }

    /**
     * Kotlin companion left in the class's callers; it has no members.
     */
    public static final class Companion {
    }
}

/*
 * Shows an app-open ad whenever the whole app comes back to the foreground, driven by the process
 * lifecycle's ON_START event. The activity callbacks keep currentActivity pointing at the last
 * started or resumed activity and track whether the ad SDK's AdActivity exists. loadAd keeps at
 * most one fresh ad in appOpenAd, and AppOpenCallback clears that ad after it is dismissed or
 * fails so the next load can run.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.android.gms.ads.AdActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Date;

import logging.Timber;

public final class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * AppOpenCallback sets this true when the ad appears and false when it is dismissed or fails;
     * while it is true, onStart shows no other ad.
     */
    public static boolean isShowingAppOpenAd = false;
    /**
     * While this is true, the next onStart skips showing once and then resets it.
     */
    public static boolean returningFromSettings = false;
    /**
     * Holds canonical class names; onStart shows no ad while the current activity's canonical name
     * is in this list.
     */
    public final ArrayList<String> excludedActivities = new ArrayList<>();
    public final AdsManager application;
    public Activity currentActivity;
    public boolean isAdActivityOpen = false;
    public AppOpenAd appOpenAd = null;
    public long loadTime = 0;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Both registrations happen here, so activity events and foreground events start arriving as
     * soon as the manager is built.
     */
    public AppOpenAdManager(AdsManager application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // A null adsEnabled value is treated the same as false.
        if (AdsManager.adsEnabled.getValue() == null || !(AdsManager.adsEnabled.getValue())) {
            return;
        }
        // An ad still inside its four-hour window is kept, so no second request is made.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            // Failures are ignored: appOpenAd keeps its old value, and the next onStart that finds
            // no fresh ad tries again.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }
        };

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(application, "YOUR_APP_OPEN_AD_UNIT_ID", request, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (AdsManager.adsEnabled.getValue() == null || !(AdsManager.adsEnabled.getValue())) {
            return;
        }
        // A set flag uses up this foreground event without showing or loading an ad.
        if (returningFromSettings) {
            returningFromSettings = false;
            Log.e("openapp", "openAppSetting after come back to setting  : " + returningFromSettings);
        } else {
            if (!isShowingAppOpenAd && isAdAvailable()) {
                // Reads currentActivity as set by onActivityStarted or onActivityResumed. An ad
                // that is available but blocked by an open AdActivity or an excluded activity is
                // neither shown nor reloaded.
                if (!isAdActivityOpen && !excludedActivities.contains(currentActivity.getClass().getCanonicalName())) {
                    Timber.forest.debug("Will show ad.");

                    AppOpenCallback callback = new AppOpenCallback(this);
                    appOpenAd.setFullScreenContentCallback(callback);
                    appOpenAd.show(currentActivity);
                }
            } else {
                Timber.forest.debug("Can not show ad.");
                loadAd();
            }
        }

        Timber.forest.debug("onStart");
    }

    // a loaded ad is usable for four hours
    public final boolean isAdAvailable() {
        // Example: an ad loaded at time T stays available while the current time is below T +
        // 14,400,000 ms; after that, onStart loads a replacement.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 4 * 3600000L;
    }

    public final void logActivityEvent(Activity currentActivity, String s) {
        // The message is a format string, filled with the activity's simple name and then the
        // activity itself.
        Timber.forest.debug(s, currentActivity.getClass().getSimpleName(), currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        logActivityEvent(activity, "On activity created %s and id %s");
        // Matching canonical names detects the SDK's full-screen ad activity, and the destroy
        // callback resets the flag.
        if (AdActivity.class.getCanonicalName().equals(activity.getClass().getCanonicalName())) {
            isAdActivityOpen = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        logActivityEvent(activity, "On activity destroyed %s and id %s");
        // Only the tracked activity is cleared, so destroying any other activity leaves
        // currentActivity unchanged.
        if (currentActivity == activity) {
            currentActivity = null;
        }
        if (AdActivity.class.getCanonicalName().equals(activity.getClass().getCanonicalName())) {
            isAdActivityOpen = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        logActivityEvent(activity, "On activity paused %s and id %s");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        logActivityEvent(activity, "On activity resumed %s and id %s");
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        logActivityEvent(activity, "On activity save %s and id %s");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        logActivityEvent(activity, "On activity started %s and id %s");
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        logActivityEvent(activity, "On activity stopped %s and id %s");
    }

    // Helper method to log ad events with the current activity name
    public static void logAdEvent(AppOpenAdManager appOpenAdManager, String eventName, String activityName) {
        // Uses currentActivity as the analytics context, so it must be non-null when
        // AppOpenCallback calls this method.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(appOpenAdManager.currentActivity);
        Bundle bundle = new Bundle();
        bundle.putString("ad_event", eventName);
        bundle.putString("activity_name", activityName);
        firebaseAnalytics.logEvent(eventName, bundle);
        Timber.tag("ContentValues").debug("Ad event logged: %s from Activity: %s", eventName, activityName);
    }

}

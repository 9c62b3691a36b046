package ads;

import android.app.Activity;
import android.os.Bundle;

import admob.AdRequest;
import admob.LoadError;

import com.google.firebase.analytics.FirebaseAnalytics;

import interstitial.Interstitial;
import interstitial.InterstitialLoadCallback;

import policy.AdPolicy;

import logging.Timber;

/**
 * Single shared interstitial manager; the loaded ad is static, so one instance is shared across
 * activities.
 */
public final class AdManager {
    public static Interstitial mInterstitialAd = null;
    public static AdManager instance;
    /**
     * Kept set while an ad is showing so that InterstitialCallback can finish the flow after
     * dismissal.
     */
    public AdCompletionListener callback;
    public Activity activity;
    public boolean isLoading = false;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    // Load an interstitial ad
    public final void loadAd() {
        // Only one load runs at a time; repeated calls while loading just log the current state.
        if (!isLoading) {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            isLoading = true;
            String admobAdLoadStatusTag = "splash";
            String adKey = "YOUR_INTERSTITIAL_AD_UNIT_ID";
            Timber.tag(admobAdLoadStatusTag).d("New Admob Ad Requested");
            // Uses the activity last passed to showAd.
            Interstitial.load(activity, adKey, adRequest, new InterstitialLoadCallback() {
                @Override
                public void onLoaded(Object interstitialAd) {
                    String admobAdLoadStatusTag = "splash";
                    AdManager.mInterstitialAd = (Interstitial) interstitialAd;
                    // isLoading is cleared on both success and failure; otherwise no later load
                    // could start.
                    isLoading = false;
                    Timber.tag(admobAdLoadStatusTag).d("Admob Ad Loaded Successfully");
                }

                @Override
                public void onLoadFailed(LoadError loadAdError) {
                    String admobAdLoadStatusTag = "splash";
                    Timber.tag(admobAdLoadStatusTag).d("Admob Ad was failed to load errorCode: %s", loadAdError.code);
                    AdManager.mInterstitialAd = null;
                    isLoading = false;
                }
            });
        } else {
            Timber.tag("splash").d("mInterstitial is " + mInterstitialAd + " isLoading is " + isLoading);
        }
    }

    public final void showAd(Activity activity, AdCompletionListener callback) {
        this.callback = callback;
        this.activity = activity;
        // When ads are not allowed, the caller continues at once.
        if (AdPolicy.isAdAllowed()) {
            // Shows the ad only if one is loaded and no new request is pending.
            if (mInterstitialAd != null && !isLoading) {
                // Set the content callback to handle ad events
                mInterstitialAd.setCallback(new InterstitialCallback(this));

                // Show the ad
                mInterstitialAd.show(activity);

                // Log "ads_Shown" event with current activity name
                logAdEvent("ads_Shown", activity.getClass().getSimpleName());
                // Returns early so the callback stays set until InterstitialCallback completes it.
                return;
            } else {
                Timber.tag("splash").d("Admob Ad was not loaded previously so Load again");

                // Log "ads_not_Loaded" event with current activity name
                loadAd();
                // With no ad ready, the caller is not kept waiting for the load it just started.
                callback.onComplete();
                logAdEvent("ads_not_Loaded", activity.getClass().getSimpleName());
            }
        } else {
            callback.onComplete();
        }
        // Reached only when no ad was shown, so no callback is left waiting.
        this.callback = null;
    }

    // Helper method to log ad events with the current activity name
    public final void logAdEvent(String eventName, String activityName) {
        // Uses the activity field, which showAd sets before calling this.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString("ad_event", eventName);
        bundle.putString("activity_name", activityName);
        firebaseAnalytics.logEvent(eventName, bundle);
        Timber.tag("splash").d("Ad event logged: %s from Activity: %s", eventName, activityName);
    }

}

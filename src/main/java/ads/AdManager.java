/*
 * Loads and shows one interstitial ad shared across the app through a lazily created singleton.
 * loadAd requests an ad and stores it in the static mInterstitialAd, and isLoading blocks
 * overlapping requests until either load callback clears it. showAd either shows that ad and
 * leaves completion to an InterstitialCallback, or ends the caller's flow at once and starts a
 * fresh load. loadAd and logAdEvent use the activity field as their context, so showAd must store
 * an activity before either of them runs.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import policy.AdPolicy;

import logging.Timber;

public final class AdManager {
    /**
     * Static, so the loaded ad is shared by every user of this class; InterstitialCallback clears
     * it once the ad is shown or fails to show.
     */
    public static InterstitialAd mInterstitialAd = null;
    public static AdManager instance;
    public AdCompletionListener callback;
    public Activity activity;
    /**
     * True from the request until onAdLoaded or onAdFailedToLoad runs; while it is true, loadAd
     * only logs and showAd takes the reload path.
     */
    public boolean isLoading = false;

    public static AdManager getInstance() {
        // The manager is created on the first call, and later calls return the same object.
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    // Load an interstitial ad
    public final void loadAd() {
        if (!isLoading) {
            AdRequest adRequest = new AdRequest.Builder().build();
            isLoading = true;
            String admobAdLoadStatusTag = "splash";
            String adKey = "YOUR_INTERSTITIAL_AD_UNIT_ID";
            Timber.tag(admobAdLoadStatusTag).debug("New Admob Ad Requested");
            InterstitialAd.load(activity, adKey, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    String admobAdLoadStatusTag = "splash";
                    AdManager.mInterstitialAd = interstitialAd;
                    isLoading = false;
                    Timber.tag(admobAdLoadStatusTag).debug("Admob Ad Loaded Successfully");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    String admobAdLoadStatusTag = "splash";
                    Timber.tag(admobAdLoadStatusTag).debug("Admob Ad was failed to load errorCode: %s", loadAdError.getCode());
                    // A failed load leaves no ad, so the next showAd takes the reload path.
                    AdManager.mInterstitialAd = null;
                    isLoading = false;
                }
            });
        } else {
            Timber.tag("splash").debug("mInterstitial is " + mInterstitialAd + " isLoading is " + isLoading);
        }
    }

    public final void showAd(Activity activity, AdCompletionListener callback) {
        this.callback = callback;
        this.activity = activity;
        if (AdPolicy.isAdAllowed()) {
            if (mInterstitialAd != null && !isLoading) {
                // Set the content callback to handle ad events
                mInterstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));

                // Show the ad
                mInterstitialAd.show(activity);

                // Log "ads_Shown" event with current activity name
                logAdEvent("ads_Shown", activity.getClass().getSimpleName());
                // Returning here keeps the callback field set, so InterstitialCallback can call
                // onComplete when the ad is dismissed or fails to show.
                return;
            } else {
                Timber.tag("splash").debug("Admob Ad was not loaded previously so Load again");

                // Log "ads_not_Loaded" event with current activity name
                loadAd();
                // No ad is ready, so the caller goes on at once instead of waiting for the load
                // that was just started.
                callback.onComplete();
                logAdEvent("ads_not_Loaded", activity.getClass().getSimpleName());
            }
        } else {
            callback.onComplete();
        }
        // Reached only when no ad was shown, so the listener has already run and is not kept.
        this.callback = null;
    }

    // Helper method to log ad events with the current activity name
    public final void logAdEvent(String eventName, String activityName) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString("ad_event", eventName);
        bundle.putString("activity_name", activityName);
        firebaseAnalytics.logEvent(eventName, bundle);
        Timber.tag("splash").debug("Ad event logged: %s from Activity: %s", eventName, activityName);
    }

}

package app.splash;

import android.app.Activity;
import android.os.Bundle;

import app.frequency.AdFrequency;
import app.location.Messages;

import ads.AdsManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import logging.Timber;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Process-wide splash ad state. splashAd holds the one loaded ad; it is cleared after the ad is
 * dismissed or fails to show, so each loaded ad is shown at most once.
 */
public final class SplashAdManager {
    public static FirebaseAnalytics analytics;
    public static InterstitialAd splashAd;
    public static boolean splashAdLoaded;
    public static boolean splashAdShown;

    // Shows the splash interstitial when it is loaded and allowed; next runs once the ad is done or could not be shown.
    public static void showSplashAd(Activity activity, final Runnable next) {
        // The static field is copied into a local so the null check and show() both use the same
        // reference.
        InterstitialAd interstitialAd = splashAd;
        // A null enabled value counts as disabled. AdFrequency decides whether an ad may show at
        // all.
        if (interstitialAd != null && Boolean.TRUE.equals(AdsManager.splashEnabled.getValue()) && AdFrequency.shouldShowAd()) {
            splashAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    SplashAdManager.splashAd = null;
                    SplashAdManager.splashAdLoaded = false;
                    SplashAdManager.splashAdShown = true;
                    Messages.logDebug("splash", "onAdDismissedFullScreenContent");
                    // Analytics events are skipped while no analytics instance has been set.
                    if (SplashAdManager.analytics != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ad_status", "ad_shown");
                        SplashAdManager.analytics.logEvent("interstitial_Splash_ad_event", bundle);
                    }
                    next.run();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Timber.tag("Splash").debug("onAdFailedToShowFullScreenContent, %s " + adError.getMessage());
                    SplashAdManager.splashAd = null;
                    SplashAdManager.splashAdLoaded = false;
                    if (SplashAdManager.analytics != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ad_status", "ad_failed_to_show");
                        SplashAdManager.analytics.logEvent("interstitial_Splash_ad_event", bundle);
                    }
                    next.run();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Messages.logDebug("splash", "Ad showed fullscreen content.");
                    SplashAdManager.splashAd = null;
                    SplashAdManager.splashAdLoaded = true;
                }

                @Override
                public void onAdClicked() {
                    Messages.logDebug("splash", "onAdClicked");
                    AdsManager.appOpenAdManager.appOpenAd = null;
                }

                @Override
                public void onAdImpression() {
                    Messages.logDebug("splash", "Ad recorded an impression.");
                }
            });
            // Shown only once its callback is set, so no show event is missed.
            interstitialAd.show(activity);
            return;
        }
        // Reached when no ad is loaded, splash ads are disabled, or the frequency limit says no.
        // next then runs immediately.
        Messages.logDebug("splash", "The interstitial ad wasn't ready yet.");
        if (analytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ad_status", "ad_not_loaded");
            analytics.logEvent("interstitial_Splash_ad_event", bundle);
        }
        next.run();
    }
}

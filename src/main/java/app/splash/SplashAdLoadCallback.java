package app.splash;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import logging.Timber;

/**
 * Publishes load results into SplashAdManager's static fields. A failure clears the ad, so the
 * next showSplashAd call skips straight to its continuation.
 */
public final class SplashAdLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Timber.tag("splash").debug("onAdFailedToLoad, %s ", loadAdError.getMessage());
        SplashAdManager.splashAd = null;
        SplashAdManager.splashAdLoaded = false;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialAd interstitialAd = ad;
        Timber.tag("splash").debug("onAdLoaded ");
        SplashAdManager.splashAd = interstitialAd;
        SplashAdManager.splashAdLoaded = true;
    }
}

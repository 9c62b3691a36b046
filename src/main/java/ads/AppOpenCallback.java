package ads;

import admob.DisplayError;

import callbacks.FullScreenCallback;

/**
 * Resets the app-open state around one shown ad.
 */
public final class AppOpenCallback extends FullScreenCallback {
    public final AppOpenAdManager manager;

    public AppOpenCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override
    public void onAdDismissed() {
        // Clearing the ad first lets the following loadAd actually request a new one.
        manager.appOpenAd = null;
        AppOpenAdManager.isShowingAppOpenAd = false;
        manager.loadAd();
        AppOpenAdManager.logAdEvent(manager, "AppOpen_ad_dismissed", manager.currentActivity.getClass().getSimpleName());
    }

    @Override
    public void onAdFailedToShow(DisplayError adError) {
        AppOpenAdManager.logAdEvent(manager, "AppOpen_ad_failed_to_show", manager.currentActivity.getClass().getSimpleName());

    }

    @Override
    public void onAdShown() {
        // Blocks onStart from showing a second ad while this one is open.
        AppOpenAdManager.isShowingAppOpenAd = true;

        AppOpenAdManager.logAdEvent(manager, "AppOpen_ad_shown", manager.currentActivity.getClass().getSimpleName());
    }
}

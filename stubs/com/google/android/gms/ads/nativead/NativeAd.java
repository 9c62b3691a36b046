// Stand-in for com.google.android.gms.ads.nativead.NativeAd (play-services-ads, not available here).
package com.google.android.gms.ads.nativead;

/**
 * A native ad. None loads here, so no instance is ever handed to the app.
 */
public abstract class NativeAd {

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

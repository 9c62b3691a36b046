package com.alrirel.au.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Slot in a layout that holds a native ad once one has loaded; until then it is an empty frame and
 * stays hidden.
 */
public class GenericNativeAdView extends FrameLayout {
    public NativeAd nativeAd;

    public GenericNativeAdView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public GenericNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /**
     * Takes a loaded native ad into the slot and shows it.
     */
    public static void onNativeAdLoaded(GenericNativeAdView view, NativeAd ad) {
        if (view.nativeAd != null) {
            view.nativeAd.destroy();
        }
        view.nativeAd = ad;
        view.setVisibility(VISIBLE);
    }
}

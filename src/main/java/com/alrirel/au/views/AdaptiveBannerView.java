/*
 * A FrameLayout that shows a banner ad only while the app-wide AdsManager.adsEnabled value allows
 * it. Attaching to a window registers stateListener as an observer of that value, and detaching
 * removes it. updateAdVisibility builds the AdView on the first enable, sizes it with getAdSize,
 * starts a load and adds a shimmer placeholder of the same height. Disabling hides the view and
 * drops the ad and placeholder, so the next enable builds them again.
 */
package com.alrirel.au.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import internal.AdSizeConstants;
import internal.AdSizeStrategy;

import logging.Timber;

import com.live.mobile.location.tracker.R;

import java.util.Objects;

import ads.AdsManager;

import databinding.BuildConfigValues;

import listeners.AdListenerAdapter;
import listeners.ViewStateListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;


public class AdaptiveBannerView extends FrameLayout {

    public final Context context;
    /**
     * Placeholder binding; null before the first enable and after a disable.
     */
    public BuildConfigValues binding;
    /**
     * Null means no ad has been built; updateAdVisibility uses this to decide whether to build on
     * enable and whether to tear down on disable.
     */
    public AdView adView;

    public final ViewStateListener stateListener = new ViewStateListener(this);

    public AdaptiveBannerView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever is not tied to a lifecycle, so the matching removeObserver in
        // onDetachedFromWindow is what stops the value from keeping this view referenced after
        // detach.
        AdsManager.adsEnabled.observeForever(stateListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdsManager.adsEnabled.removeObserver(stateListener);
    }

    // Anchored adaptive banner size for the current screen width, capped at 15% of the screen height.
    private AdSize getAdSize() {
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        final float density = metrics.density;
        // Screen width in dp from the system metrics, e.g. 1080 px at density 2.625 gives 411.
        final int adWidth = (int) (metrics.widthPixels / density);
        final Context context = this.context;
        final AdSize banner = AdSize.BANNER;
        final AdSizeStrategy strategy = AdSizeConstants.strategy;
        Resources resources;
        DisplayMetrics screenMetrics;
        int screenHeightDp;
        // Screen height comes from the application context when one exists; a null context,
        // resources, metrics or configuration gives -1, which becomes AdSize.INVALID.
        if (context != null && (resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources())
                != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            screenHeightDp = -1;
        }
        AdSize adSize;
        if (screenHeightDp == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Cap is the smaller of 90 and 15% of the screen height: 800 dp tall gives 120, so 90;
            // 400 dp gives 60.
            final int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            float ratio;
            float baseHeight;
            int height;
            // Width bands: above 655 scale a 728x90 shape, 633 to 655 fixed 81, 527 to 632 scale
            // 468x60, 433 to 526 fixed 68, otherwise scale 320x50; for 411 dp, 411/320*50 = 64.2,
            // rounded to 64.
            if (adWidth > 655) {
                ratio = adWidth / 728.0F;
                baseHeight = 90.0F;
                height = Math.round(ratio * baseHeight);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                ratio = adWidth / 468.0F;
                baseHeight = 60.0F;
                height = Math.round(ratio * baseHeight);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                ratio = adWidth / 320.0F;
                baseHeight = 50.0F;
                height = Math.round(ratio * baseHeight);
            }
            // The floor of 50 is applied after the cap, so on very short screens where 15% rounds
            // below 50 the height is still 50.
            final int adHeight = Math.max(Math.min(height, maxHeight), 50);
            adSize = new AdSize(adWidth, adHeight);
        }
        // The flag is set on every returned size, including INVALID.
        adSize.isAnchoredAdaptive = true;
        return adSize;
    }

    public static void updateAdVisibility(AdaptiveBannerView bannerView, Boolean isEnabled) {
        Objects.requireNonNull(bannerView);
        Object[] args = {isEnabled};
        Timber.forest.debug("Ads are enabled : %s", args);
        // isEnabled is unboxed here, so it must be non-null.
        if (isEnabled) {
            bannerView.setVisibility(VISIBLE);
            // Repeated enables do nothing once an ad exists; only the first builds and loads one.
            if (null == bannerView.adView) {
                bannerView.adView = new AdView(bannerView.context);
                final AdSize adSize = bannerView.getAdSize();
                bannerView.adView.setAdSize(adSize);
                bannerView.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                final LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                bannerView.adView.setLayoutParams(params);
                bannerView.adView.setAdListener(new AdListenerAdapter(bannerView));
                final BaseAdView adViewBase = bannerView.adView;
                final AdsManager.Companion companion = AdsManager.Companion;
                final AdRequest.Builder builder = new AdRequest.Builder();
                // The request is sent here, but this method adds only the placeholder root to the
                // layout, not the AdView itself.
                adViewBase.loadAd(builder.build());

                final LayoutInflater inflater = LayoutInflater.from(bannerView.context);
                final int sdkInt = BuildConfigValues.SDK_INT;
                final DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
                bannerView.binding = DataBindingUtil.inflate(inflater, R.layout.shimmer_banner_placeholder, null, false, mapper);

                // Matching the placeholder height to the ad's pixel height keeps the slot the size
                // the ad will take.
                final int heightInPixels = adSize.getHeightInPixels(bannerView.context);
                // The cast needs the placeholder's parent in the layout to give
                // FrameLayout.LayoutParams; any other type throws ClassCastException.
                final LayoutParams linearLayoutParams = (LayoutParams) bannerView.binding.bannerPlaceholder.getLayoutParams();
                linearLayoutParams.height = heightInPixels;
                bannerView.binding.bannerPlaceholder.setLayoutParams(linearLayoutParams);
                bannerView.addView(bannerView.binding.getRoot());
            }
        } else {
            bannerView.setVisibility(GONE);
            // Teardown runs only if an ad was built; clearing both fields lets the next enable
            // rebuild from scratch.
            if (null != bannerView.adView) {
                bannerView.removeAllViews();
                bannerView.binding = null;
                bannerView.adView = null;
            }
        }
    }

}

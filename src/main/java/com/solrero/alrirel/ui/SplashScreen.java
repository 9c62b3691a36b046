package com.solrero.alrirel.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ads.AdsManager;

import app.binding.SplashBinding;
import app.prefs.AppPreferences;
import app.splash.SplashAdLoadCallback;
import app.splash.SplashAdManager;

import base.ActivityHost;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.languageselection.AppLanguagesActivity;

/**
 * The launcher. It starts loading the splash ad, waits a fixed time whatever consent or ad loading
 * report, then opens the language screen on the first run and the dashboard on later runs.
 */
public class SplashScreen extends ActivityHost<SplashBinding> {
    /**
     * Read by the consent and load listeners; no flags are set.
     */
    public static final int ZERO_FLAG = 0;
    public static final long SPLASH_DELAY_MS = 3000L;

    /**
     * The application, which holds the consent state.
     */
    public AdsManager appManager;
    /**
     * Whether ads may be requested once consent has been handled.
     */
    public boolean adPending;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    public void initViews() {
        appManager = (AdsManager) getApplication();
        SplashAdManager.analytics = FirebaseAnalytics.getInstance(this);
        InterstitialAd.load(this, "YOUR_SPLASH_AD_UNIT_ID", new AdRequest.Builder().build(), new SplashAdLoadCallback());
        handler.postDelayed(this::openNext, SPLASH_DELAY_MS);
    }

    public void setAdPending(boolean adPending) {
        this.adPending = adPending;
    }

    private void openNext() {
        Class<?> next = AppPreferences.isFirstRun() ? AppLanguagesActivity.class : DashboardActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Leaving early (Back) cancels the pending move on.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

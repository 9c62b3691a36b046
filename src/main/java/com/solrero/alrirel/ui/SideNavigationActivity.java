package com.solrero.alrirel.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.live.mobile.location.tracker.R;

import ads.AppOpenAdManager;
import app.binding.NavDrawerBinding;
import app.handlers.ViewClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners2.ClickHandler;
import app.maps.listeners.ActionClickListener;
import app.splash.ClickDispatcher;
import app.tracking.ButtonClickListener;
import app.tracking.ScreenClickListener;
import app.ui.listeners2.ButtonActionClickListener;
import base.ActivityHost;

/**
 * Side menu opened from the dashboard's burger icon. Each row hands the click to the shared
 * listener whose SideNavigationActivity branch opens that row's screen (several after an ad).
 */
public class SideNavigationActivity extends ActivityHost<NavDrawerBinding> {
    /**
     * Read by the shared listeners' side-menu branches; it selects nothing.
     */
    public static final int ZERO_FLAG = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_side_navigation;
    }

    @Override
    public void initViews() {
        binding.navNumberLocator.setOnClickListener(new ButtonActionClickListener(this, 6));
        binding.navContactLocator.setOnClickListener(new ClickHandler(this, 7));
        binding.navInternationalLocator.setOnClickListener(new ScreenClickListener(this, 6));
        binding.navLocalLocator.setOnClickListener(new ButtonClickListener(this, 9));
        binding.navShareLiveLocation.setOnClickListener(new app.tracking.ClickHandler(this, 7));
        binding.navCompass.setOnClickListener(new ActionClickListener(this, 6));
        binding.navAppIntro.setOnClickListener(new MultiActionClickListener(this, 6));
        binding.navAppLan.setOnClickListener(new ClickDispatcher(this, 11));
        binding.navPrivacy.setOnClickListener(new ViewClickListener(this, 5));
        // The settings row has no binding field: it opens this app's system settings page.
        findViewById(R.id.nav_appSettings).setOnClickListener(view -> {
            AppOpenAdManager.returningFromSettings = true;
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null)));
        });
    }
}

/*
 * Screen whose body, footer and header areas each get a different click listener built with this
 * activity and index 0. logButtonClick records button taps as Firebase Analytics events. Back
 * navigation opens the dashboard and closes this screen. The ad view is hidden while the activity
 * is paused and shown again on resume. start is the entry point other code uses to open the
 * screen.
 */
package com.solrero.alrirel.compass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.ActivityHost;
import app.binding.NativeAdBinding;
import com.solrero.alrirel.ui.DashboardActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.live.mobile.location.tracker.R;
import app.tracking.ButtonClickListener;
import app.tracking.ClickHandler;
import app.tracking.ScreenClickListener;

public class SelectionMediumCompass extends ActivityHost<NativeAdBinding> {

    public SelectionMediumCompass activity;
    public FirebaseAnalytics analytics;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_selection_mediium_compass;
    }

    @Override
    public final void initViews() {
        activity = this;
        analytics = FirebaseAnalytics.getInstance(this);

        binding.bodyLayout.setOnClickListener(new ScreenClickListener(this, 0));
        binding.footerLayout.setOnClickListener(new ButtonClickListener(this, 0));
        binding.headerLayout.setOnClickListener(new ClickHandler(this, 0));
    }

    /**
     * The event name is built from the button name, so "north" is logged as "north_clicked", and
     * the same name is also sent as the button_name parameter.
     */
    public final void logButtonClick(String buttonName) {
        Bundle bundle = new Bundle();
        bundle.putString("button_name", buttonName);
        analytics.logEvent(buttonName + "_clicked", bundle);
    }

    /**
     * Builds an explicit intent for this activity and starts it from any context.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SelectionMediumCompass.class);
        context.startActivity(starter);
    }

    @Override
    public final void onBackPressed() {
        // While the host is not already finishing, back opens the dashboard and finishes this
        // screen instead of using the default back behaviour.
        if (!hostActivity.isFinishing()) {
            DashboardActivity.startDashboard(activity);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        // The ad view is hidden before the pause completes and shown again on resume.
        binding.adView.setVisibility(View.INVISIBLE);
        super.onPause();
    }

    @Override
    public final void onResume() {
        binding.adView.setVisibility(View.VISIBLE);
        super.onResume();
    }

}

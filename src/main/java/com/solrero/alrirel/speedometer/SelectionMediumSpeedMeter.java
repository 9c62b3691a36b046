/*
 * Menu screen that picks a speedometer style. setupViews binds a StateObserver holding this
 * activity, gets the FirebaseAnalytics instance and starts the four Lottie card animations
 * looping. Back always leads to the dashboard. logButtonClick records a tap as an analytics event,
 * and it needs setupViews to have run first so that analytics is set.
 */
package com.solrero.alrirel.speedometer;

import android.os.Bundle;

import app.binding.SpeedometerBinding;
import com.solrero.alrirel.ui.DashboardActivity;
import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class SelectionMediumSpeedMeter extends base.ActivityHost<SpeedometerBinding> {
    public FirebaseAnalytics analytics;

    public static final int DEFAULT_MODE = 0;

    @Override // base.ActivityHost
    public final void setupViews() {
        getBinding().setSpeedMeterListener(new StateObserver());
        // analytics stays null until this line runs. Any logButtonClick call made before
        // setupViews would fail.
        this.analytics = FirebaseAnalytics.getInstance(context);
        LottieAnimationView analogLottie = getBinding().analogSpeedometerView;
        analogLottie.playAnimation();
        // A repeat count of -1 is Lottie's infinite setting, so each card animation loops until
        // the view is gone.
        analogLottie.setRepeatCount(-1);
        LottieAnimationView mapLottie = getBinding().mapSpeedometerView;
        mapLottie.playAnimation();
        mapLottie.setRepeatCount(-1);
        LottieAnimationView digitalLottie = getBinding().digitalSpeedometerView;
        digitalLottie.playAnimation();
        digitalLottie.setRepeatCount(-1);
        LottieAnimationView historyLottie = getBinding().historySpeedometerView;
        historyLottie.playAnimation();
        historyLottie.setRepeatCount(-1);
    }

    @Override // base.ActivityHost
    public final int getLayoutResId() {
        return com.live.mobile.location.tracker.R.layout.activity_selection_medium_speedo_meter;
    }

    @Override
    public final void onBackPressed() {
        // While the activity is not finishing, back opens the dashboard and closes this screen
        // without calling super. Only an already finishing activity falls through to the default
        // back handling.
        if (!activity.isFinishing()) {
            DashboardActivity.startDashboard(context);
            finish();
            return;
        }
        super.onBackPressed();
    }


    @Override
    public final void onPause() {
        getBinding().nativeAdView.setVisibility(4);
        super.onPause();
    }

    @Override
    public final void onResume() {
        getBinding().nativeAdView.setVisibility(0);
        super.onResume();
    }

    /**
     * Handler of the menu's four cards (SpeedometerMenuBinding): host is this screen.
     */
    public final class StateObserver {
        public final SelectionMediumSpeedMeter host = SelectionMediumSpeedMeter.this;
    }

    /**
     * Logs an event named after the button plus "_clicked", with the name also stored as
     * "button_name". For example, "map" gives the event "map_clicked". Firebase accepts only
     * letters, digits and underscores in event names, so buttonName must keep to those.
     */
    public static final void logButtonClick(SelectionMediumSpeedMeter selectionMediumSpeedMeter, String buttonName) {
        Bundle bundle = new Bundle();
        bundle.putString("button_name", buttonName);
        FirebaseAnalytics firebaseAnalytics = selectionMediumSpeedMeter.analytics;
        firebaseAnalytics.logEvent(buttonName + "_clicked", bundle);
    }
}

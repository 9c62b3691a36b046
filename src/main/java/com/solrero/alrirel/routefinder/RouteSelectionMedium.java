/*
 * Screen with six option cards and a pulsing toolbar image that also handles location-permission
 * results for those cards. initViews wires every card through remember, which stores the tapped
 * view in lastOption before the card's own listener runs. A grant for request 55 replays that card
 * with performClick. A denial or a cancelled request for 7 or 55 opens this app's page in system
 * settings. Back returns to the dashboard unless the host is already finishing.
 */
package com.solrero.alrirel.routefinder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.solrero.alrirel.ui.DashboardActivity;

import app.binding.BaseMainScreenBinding;

import app.listeners.MultiActionClickListener;

import app.location.Messages;

import app.maps.listeners.ActionClickListener;

import app.tracking.ButtonClickListener;

import app.tracking.ClickHandler;

import app.tracking.ScreenClickListener;

import app.ui.listeners2.ButtonActionClickListener;

import base.ActivityHost;

public class RouteSelectionMedium extends ActivityHost<BaseMainScreenBinding> {
    public RouteSelectionMedium activity;
    /** The card last tapped; it is tapped again once a location request (code 55) is granted. */
    public View lastOption;

    @Override
    public final void initViews() {
        // Kept so that onBackPressed and the permission handler have a context for starting
        // activities.
        activity = this;
        Animation animZoom = AnimationUtils.loadAnimation(this, com.live.mobile.location.tracker.R.anim.zoom_inout);
        animZoom.setRepeatMode(Animation.INFINITE);
        // An infinite repeat count keeps the zoom running for as long as the image shows.
        animZoom.setRepeatCount(Animation.INFINITE);
        AppCompatImageView tbLocationAd;
        tbLocationAd = findViewById(com.live.mobile.location.tracker.R.id.toolbarAdImage);
        tbLocationAd.startAnimation(animZoom);
        // The toolbar image is not wrapped by remember, so tapping it leaves lastOption unchanged.
        tbLocationAd.setOnClickListener(new MultiActionClickListener(this, 2));
        // Every card goes through remember. A card added without it would not update lastOption,
        // so a later grant for request 55 would replay the card tapped before it, or nothing if no
        // card was tapped yet.
        binding.firstOption.setOnClickListener(remember(new ButtonActionClickListener(this, 4)));
        binding.secondOption.setOnClickListener(remember(new app.listeners2.ClickHandler(this, 4)));
        binding.thirdOption.setOnClickListener(remember(new ScreenClickListener(this, 3)));
        binding.fourthOption.setOnClickListener(remember(new ButtonClickListener(this, 7)));
        binding.fifthOption.setOnClickListener(remember(new ClickHandler(this, 4)));
        binding.sixthOption.setOnClickListener(remember(new ActionClickListener(this, 3)));
    }

    /** Wraps a card's listener so the card is remembered before it runs. */
    public final View.OnClickListener remember(View.OnClickListener listener) {
        return view -> {
            lastOption = view;
            listener.onClick(view);
        };
    }

    @Override
    public final int getLayoutResId() {
        return com.live.mobile.location.tracker.R.layout.activity_route_selection_medium;
    }

    @Override
    public final void onBackPressed() {
        // Unless the host is already finishing, back opens the dashboard and closes this screen
        // instead of using the default back handling.
        if (!hostActivity.isFinishing()) {
            DashboardActivity.startDashboard(activity);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Messages.logDebug("resultCode", "requestCode : " + requestCode);
        // Codes 7 and 55 (the cards' requests) are handled; other codes are just logged. A
        // cancelled request delivers empty arrays, so the length check treats it as a denial.
        if (requestCode == 7 || requestCode == 55) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Messages.showSnackbar(binding.rootView, "Location Permission Granted");
                // The card that asked now opens its screen.
                if (requestCode == 55 && lastOption != null) {
                    // performClick goes through the wrapped listener, so lastOption is set to the
                    // same view again and the card's listener runs as if tapped.
                    lastOption.performClick();
                }
            } else {
                // Both outcomes open this app's details page in system settings, and only the
                // logged message tells them apart.
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Messages.logDebug("permissionGame", " should Rational ");
                    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.live.mobile.location.tracker")));
                } else {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        Messages.logDebug("permissionGame", " Should Not Rational !!");
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.live.mobile.location.tracker")));
                    }
                }
            }
        }
    }
}

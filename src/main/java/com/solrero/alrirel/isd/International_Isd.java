/*
 * Entry screen with a country code picker. setupViews keeps a reference to the picker, builds a
 * non-cancelable progress dialog reading "Fetching location...", and hands the find button to
 * ActionClickListener. The back key returns to the dashboard instead of the previous screen. The
 * native ad view is hidden while the activity is paused.
 */
package com.solrero.alrirel.isd;

import android.app.ProgressDialog;
import android.view.View;

import app.maps.listeners.ActionClickListener;

import com.solrero.alrirel.ui.DashboardActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;
import com.live.mobile.location.tracker.R;

import base.ActivityHost;

import app.binding.CountryPickerBinding;

public class International_Isd extends ActivityHost<CountryPickerBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_international_isd;
    }

    public CountryCodePicker countryCodePicker;
    public International_Isd activity;
    public ProgressDialog progressDialog;

    public FirebaseAnalytics analytics;

    @Override
    public final void setupViews() {
        this.activity = this;
        this.countryCodePicker = ((CountryPickerBinding) this.binding).ccp;
        this.analytics = FirebaseAnalytics.getInstance(this);

        (this.progressDialog = new ProgressDialog(this.activity)).setMessage((CharSequence) "Fetching location...");
        // Non-cancelable, so the back key and outside touches do not dismiss the dialog while it
        // is showing.
        this.progressDialog.setCancelable(false);

        ((CountryPickerBinding) this.binding).findISDBtn11.setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        // While the activity is not finishing, back opens the dashboard and finishes this screen.
        // Only an already finishing activity falls through to the default back behaviour.
        if (!isFinishing()) {
            DashboardActivity.startDashboard(this.activity);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        ((CountryPickerBinding) this.binding).nativeInternationalId.setVisibility(View.INVISIBLE);
        super.onPause();
    }

    @Override
    public final void onResume() {
        ((CountryPickerBinding) this.binding).nativeInternationalId.setVisibility(View.VISIBLE);
        super.onResume();
    }

}

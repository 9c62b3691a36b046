/*
 * Shows the chosen country's name, dialing code and flag, and a map placed on that country.
 * setupViews reads the extras, updates only the views whose values are present, and selects the
 * country in the code picker. It then schedules a scroll to the bottom two seconds later.
 * showInvalidNumberError marks the number input red, sets an error on it, and queues a DelayedTask
 * three seconds later. The ad banner is hidden while the activity is paused.
 */
package com.solrero.alrirel.isd;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import app.binding.BaseScreenBinding;
import app.contactmap.callbacks.CallbackAdapter;
import app.contactmap.callbacks.LocationCameraCallback;
import app.listeners2.ClickHandler;
import app.location.Messages;
import app.runner.DelayedTask;
import app.tracking.MiscHelpers;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.live.mobile.location.tracker.R;

import base.ActivityHost;

import app.locator.GeocodeTask;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class InternationalISD_MiddleActivity extends ActivityHost<BaseScreenBinding> implements OnMapReadyCallback {
    public InternationalISD_MiddleActivity activity;
    public String countryName;
    public String cc;
    public int flagResource;
    public FirebaseAnalytics analytics;


    @Override
    public final void setupViews() {

        this.activity = this;

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_1)).getMapAsync(this);
        this.analytics = FirebaseAnalytics.getInstance(this.activity);

        final BaseBundle extras = this.getIntent().getExtras();

        if (extras != null) {

            this.countryName = extras.getString("PAKISTAN");
            this.cc = extras.getString("+92");
            // getInt and getDouble give 0 for missing keys, so an absent flag or position reads as
            // 0.
            this.flagResource = extras.getInt("FLAG_RESOURCE");
            // The coordinates are only logged; the map position comes from geocoding the country
            // name in onMapReady.
            double lati = extras.getDouble("CURRENT_LATITUDE");
            double longi = extras.getDouble("CURRENT_LONGITUDE");


            Messages.logDebug("rec", MiscHelpers.appendAndLog(MiscHelpers.appendAndLog(new StringBuilder("CountryName  : "), this.countryName, "rec", "CountryCode  : "), this.cc, "rec", "CountryFlag  : ").append(this.flagResource).toString());

            Messages.logDebug("rec", "latitude : " + lati);
            Messages.logDebug("rec", "longitude : " + longi);
        }
        // Unlike the other ISD screens there is no fallback text, so a null value leaves the
        // layout's own text in place.
        if (this.countryName != null) {
            ((BaseScreenBinding) this.binding).titleText.setText(this.countryName);
        }
        if (this.cc != null) {
            ((BaseScreenBinding) this.binding).subtitleText.setText(this.cc);
        }
        Glide.with(this.activity).load(this.flagResource).placeholder(R.mipmap.ic_launcher).into(((BaseScreenBinding) this.binding).imageView);
        // parseInt accepts a leading plus sign, so "+92" becomes 92. A value containing spaces or
        // letters throws NumberFormatException.
        if (this.cc != null) {
            ((BaseScreenBinding) this.binding).countryCodePicker.setCountryForPhoneCode(Integer.parseInt(this.cc));
        }
        ((BaseScreenBinding) this.binding).actionButton.setOnClickListener(new ClickHandler(this, 3));
        final ScrollView scrollView = ((BaseScreenBinding) this.binding).scrollView;
        // The delay runs on the main looper. After 2000 ms ScrollToBottomRunnable waits for the
        // next layout pass and then scrolls.
        new Handler(Looper.getMainLooper()).postDelayed((Runnable) new ScrollToBottomRunnable(scrollView), 2000);
    }

    @Override
    public final void onMapReady(GoogleMap googleMapWrapper) {

        String cn = (this.countryName == null) ? "Pakistan" : countryName;

        GeocodeTask goMap = new GeocodeTask(this, cn);
        Single<com.google.android.gms.maps.model.LatLng> task = Single.fromCallable(goMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // The geocoding runs on the IO scheduler and the result is delivered on the main thread to
        // LocationCameraCallback with the map. Errors go to CallbackAdapter.INSTANCE_1.
        task.subscribe(new LocationCameraCallback(cn, googleMapWrapper, 1), CallbackAdapter.INSTANCE_1);

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_international_isd_middle;
    }

    public final void showInvalidNumberError(final String error) {
        ((BaseScreenBinding) this.binding).rootLayout.setBackgroundResource(R.drawable.bg_tv_number__red);
        ((BaseScreenBinding) this.binding).inputEditText.setError((CharSequence) error);
        // The Handler is bound to the calling thread's looper, and the DelayedTask runs 3000 ms
        // after the error is shown.
        new Handler().postDelayed(new DelayedTask(this, 3), 3000L);
    }

    @Override
    public final void onPause() {
        ((BaseScreenBinding) this.binding).adBannerView.setVisibility(View.INVISIBLE);
        super.onPause();
    }

    @Override
    public final void onResume() {
        ((BaseScreenBinding) this.binding).adBannerView.setVisibility(View.VISIBLE);
        super.onResume();
    }
}

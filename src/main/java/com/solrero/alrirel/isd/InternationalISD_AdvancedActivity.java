/*
 * Shows a country name, dialing code and phone number taken from intent extras, and a map placed
 * on that country. setupViews reads the extras, fills the three text views with fallbacks, and
 * asks the map fragment for its map. onMapReady geocodes the country name off the main thread and
 * passes the coordinates to LocationCallback together with the map. Tapping the number opens
 * InternationalISD_DetailedActivity with the same extras. The ad banner is hidden while the
 * activity is paused.
 */
package com.solrero.alrirel.isd;

import android.os.BaseBundle;
import android.view.View;

import app.binding.AbstractAdBannerBinding;
import app.location.Messages;
import app.tracking.MiscHelpers;
import app.ui.listeners2.ActivityButtonClickListener;

import app.contactmap.callbacks.CallbackAdapter;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.live.mobile.location.tracker.R;

import base.ActivityHost;

import app.locator.GeocodeTask;
import app.locator.LocationCallback;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class InternationalISD_AdvancedActivity extends ActivityHost<AbstractAdBannerBinding> implements OnMapReadyCallback {
    public static final int UNSET_VALUE = 0;
    public InternationalISD_AdvancedActivity activity;
    public String countryName;
    public String cc;
    public String phoneNumber;
    public String cco;
    public FirebaseAnalytics analytics;

    @Override
    public final void setupViews() {
        this.activity = this;
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_internationAdvanced)).getMapAsync(this);
        this.analytics = FirebaseAnalytics.getInstance(this.activity);
        final BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra keys are these literal strings, so a sender must use exactly the same
            // keys. A missing key yields null, and the fallbacks below then apply.
            this.countryName = extras.getString("PAKISTAN");
            this.cc = extras.getString("+92");
            this.phoneNumber = extras.getString("+92 000 0000");
            this.cco = extras.getString("UNKNOWN");
            Messages.logDebug("rec", MiscHelpers.appendAndLog(MiscHelpers.appendAndLog(MiscHelpers.appendAndLog(new StringBuilder("CountryName  : "), this.countryName, "rec", "CountryCode  : "), this.cc, "rec", "PhoneNumber  : "), this.phoneNumber, "rec", "cco : ").append(this.cco).toString());
        }
        ((AbstractAdBannerBinding) this.binding).subtitleText.setText(this.countryName != null ? this.countryName : "Pakistan");
        ((AbstractAdBannerBinding) this.binding).titleText.setText(this.cc != null ? this.cc : "+92");
        ((AbstractAdBannerBinding) this.binding).bodyText.setText(this.phoneNumber != null ? this.phoneNumber : "00000000000");

        ((AbstractAdBannerBinding) this.binding).actionButton.setOnClickListener(new ActivityButtonClickListener(this, 3));
        // Tapping the number opens its details (carrier, contact, screenshot) with the same extras.
        ((AbstractAdBannerBinding) this.binding).bodyText.setOnClickListener(view -> startActivity(new android.content.Intent(this.activity, InternationalISD_DetailedActivity.class).putExtras(getIntent())));
    }

    @Override
    public final void onMapReady(GoogleMap googleMapWrapper) {

        // Uses the same fallback as the subtitle text, so the map and the label agree when the
        // extra is missing.
        String cn = (this.countryName == null) ? "Pakistan" : countryName;

        GeocodeTask goMap = new GeocodeTask(this, cn);
        // The country fetch runs on the IO scheduler and its result is delivered on the main
        // thread, where the map is updated. Errors are logged by CallbackAdapter.
        Single<com.google.android.gms.maps.model.LatLng> task = Single.fromCallable(goMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // LocationCallback receives the geocoded LatLng along with the country name and the map.
        // CallbackAdapter.INSTANCE_2 is the error consumer.
        task.subscribe(new LocationCallback(cn, googleMapWrapper), CallbackAdapter.INSTANCE_2);

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_international_isd_advanced;
    }

    @Override
    public final void onPause() {
        ((AbstractAdBannerBinding) this.binding).adBanner.setVisibility(View.INVISIBLE);
        super.onPause();
    }

    @Override
    public final void onResume() {
        ((AbstractAdBannerBinding) this.binding).adBanner.setVisibility(View.VISIBLE);
        super.onResume();
    }
}

package com.solrero.alrirel.calllogs.activites;

import android.view.View;

import app.binding.CallLogDetailBinding;
import app.contactmap.callbacks.CallbackAdapter;
import app.location.Messages;
import app.locator.GeocodeTask;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.contactmap.ContactsOnMapMiddle;

import base.ActivityHost;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;

/**
 * One call of the call log on the map: the caller's country is read from the number (extra
 * "chase") and marked, titled with the country and with the number as snippet.
 */
public class DetailCallLogMapMarker extends ActivityHost<CallLogDetailBinding> implements OnMapReadyCallback {
    public static final int DEFAULT_ID = 0;

    public DetailCallLogMapMarker activity;
    public String phoneNumber;
    /** Region code of the number ("PK", "US", ...), null when it can't be read. */
    public String regionCode;
    /** English country name of the number, null when it can't be read. */
    public String countryName;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_detail_call_log_map_marker;
    }

    @Override
    public final void initViews() {
        activity = this;
        phoneNumber = getIntent().getStringExtra("chase");
        regionCode = ContactsOnMapMiddle.regionOf(this, phoneNumber, Locale.getDefault().getCountry());
        countryName = regionCode == null ? null : new Locale("", regionCode).getDisplayCountry(Locale.ENGLISH);
        Messages.logDebug("number", "Number : " + phoneNumber + " Country : " + countryName);
        if (countryName == null) {
            Messages.showToast("Country of this number not found");
        }
        // The map fragment of the layout (id map); without one the screen shows no marker.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        if (countryName == null) {
            return;
        }
        final String title = countryName;
        final String snippet = phoneNumber;
        Single.fromCallable(new GeocodeTask(this, countryName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(latLng -> {
                    googleMap.addMarker(new MarkerOptions().position(latLng).title(title).snippet(snippet)
                            .icon(BitmapDescriptorFactory.defaultMarker()));
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5.0f));
                }, CallbackAdapter.INSTANCE_0);
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.getRoot().findViewById(R.id.nativeAd).setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.getRoot().findViewById(R.id.nativeAd).setVisibility(View.VISIBLE);
    }
}

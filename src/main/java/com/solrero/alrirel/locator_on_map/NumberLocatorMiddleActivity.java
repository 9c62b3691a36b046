/*
 * Shows a located number's country and number next to a map, plus the contact's name and photo
 * when contacts may be read, all taken from the intent extras. Once the map is ready, a
 * GeocodeTask built from the country name runs on an IO thread, and its result reaches a
 * LocationCallback on the main thread together with the map. Two seconds after setup, the scroll
 * view is scrolled to its bottom. This screen and NumberLocatorDetailedActivity read the same
 * extra keys, so the intent can be passed on unchanged.
 */
package com.solrero.alrirel.locator_on_map;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import base.ActivityHost;
import app.binding.AbstractLiveLocationBinding;
import app.location.CarrierLookup;
import app.location.Messages;
import app.location.PermissionHelper;
import app.location.tracking.LocationTaskCallback;
import app.locator.GeocodeTask;
import app.locator.LocationCallback;
import app.model.ContactInfo;
import app.tracking.ButtonClickListener;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.live.mobile.location.tracker.R;

public class NumberLocatorMiddleActivity extends ActivityHost<AbstractLiveLocationBinding> implements OnMapReadyCallback {
    public static final int DEFAULT_ID = 0;

    public FirebaseAnalytics analytics;
    public NumberLocatorMiddleActivity activity;

    public String countryName;
    public String countryCode;
    public String phoneNumber;
    public int flagResource;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_number_locator_middle;
    }

    @Override
    public final void initViews() {
        activity = this;

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        analytics = FirebaseAnalytics.getInstance(activity);

        BaseBundle extras = getIntent().getExtras();

        // Missing extras leave the strings null and flagResource at 0. flagResource is only logged
        // on this screen, not shown.
        if (extras != null) {

            countryName = extras.getString("PAKISTAN");
            countryCode = extras.getString("+92");
            phoneNumber = extras.getString("+92 000 0000");
            flagResource = extras.getInt("FLAG_RESOURCE");

            String rec = "rec";
            Messages.logDebug(rec, "CountryName  : " + countryName);
            Messages.logDebug(rec, "CountryCode  : " + countryCode);
            Messages.logDebug(rec, "Phone Number : " + phoneNumber);
            Messages.logDebug(rec, "CountryFlag  : " + flagResource);
        }

        // Without contacts permission the name shows "Unknown" and no photo loads; otherwise
        // phoneNumber, possibly null, is passed to the lookup.
        if (PermissionHelper.hasContactsPermission(activity)) {
            ContactInfo contactInfo = CarrierLookup.lookupContact(activity, phoneNumber);
            String name = contactInfo.name;
            binding.mContactNameText.setText(name);
            Messages.logDebug("rec", "Contact name   : " + name);
            Glide.with(activity)
                    .load(contactInfo.photoUri)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(binding.mAvatarImage);

        } else {
            binding.mContactNameText.setText("Unknown");
        }

        // Unlike the detailed screen, there is no fallback here, so a missing extra leaves these
        // texts empty.
        binding.mPhoneText.setText(phoneNumber);
        binding.mCountryText.setText(countryName);

        // The map button's action lives in ButtonClickListener, which receives this activity and
        // the id 6.
        binding.mMapButton.setOnClickListener(new ButtonClickListener(this, 6));
        // Tapping the number opens its details (carrier, contact, screenshot) with the same extras.
        binding.mPhoneText.setOnClickListener(view -> startActivity(new android.content.Intent(activity, NumberLocatorDetailedActivity.class).putExtras(getIntent())));

        ScrollView scrollView = binding.mScrollView;
        Handler handler = new Handler(Looper.getMainLooper());
        // The delay is posted on the main looper. After it, ScrollToBottomRunnable still waits for
        // the next layout pass before scrolling.
        handler.postDelayed(new ScrollToBottomRunnable(scrollView), 2000L);
    }


    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Same "Pakistan" fallback as the detailed screen; errors from the task go to
        // LocationTaskCallback.instanceB.
        String nameCountry = countryName == null ? "Pakistan" : countryName;
        Single.fromCallable(new GeocodeTask(this, nameCountry))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocationCallback(nameCountry, googleMap), LocationTaskCallback.instanceB);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // The map container is hidden while paused and shown again in onResume.
        binding. mMapContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding. mMapContainer.setVisibility(View.VISIBLE);
    }
}

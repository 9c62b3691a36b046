package com.solrero.alrirel.contactmap;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.TelephonyManager;
import android.view.View;

import app.binding.LocationBinding;
import app.contactmap.callbacks.CallbackAdapter;
import app.location.Messages;
import app.locator.GeocodeTask;
import app.locator.LocationCallback;
import app.splash.ClickDispatcher;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.live.mobile.location.tracker.R;

import base.ActivityHost;
import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;

/**
 * One tapped contact: name, number and photo from ContactsOnMapAdvanced, the number's country
 * (read from the number itself) and a marker on that country. Tapping the number opens
 * ContactOnMapDetailActivity; the button leads to the live-location screens.
 */
public class ContactsOnMapMiddle extends ActivityHost<LocationBinding> implements OnMapReadyCallback {
    public ContactsOnMapMiddle activity;
    public FirebaseAnalytics firebaseAnalytics;

    public String contactName;
    public String phoneNumber;
    public String internationalNumber;
    public String photoUri;
    /** English name of the number's country, as the geocoder and the detail screen take it. */
    public String countryName;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_contacts_on_map_middle;
    }

    @Override
    public final void initViews() {
        activity = this;
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        // Same literal keys ContactsOnMapAdvanced.openContact writes.
        final BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            contactName = extras.getString("UNKNOWN");
            phoneNumber = extras.getString("+92");
            internationalNumber = extras.getString("NOT FOUND");
            photoUri = extras.getString("BITMAP");
            Messages.logDebug("rec", "Contact name : " + contactName + " number : " + phoneNumber);
        }

        binding.nameText.setText(contactName != null ? contactName : "Unknown");
        binding.numberText.setText(phoneNumber != null ? phoneNumber : "0000000000");
        Glide.with(activity)
                .load(photoUri)
                .placeholder(R.mipmap.ic_launcher)
                .into(binding.circularImage);

        // The picker takes the number's country; a number it can't read keeps the default one.
        String region = regionOf(this, phoneNumber != null ? phoneNumber : internationalNumber,
                binding.countryCodePicker.getDefaultCountryNameCode());
        if (region != null) {
            binding.countryCodePicker.setCountryForNameCode(region);
        }
        countryName = binding.countryCodePicker.getSelectedCountryEnglishName();
        binding.countryText.setText(countryName);

        binding.liveLocationButton.setOnClickListener(new ClickDispatcher(this, 2));
        binding.numberText.setOnClickListener(view -> openDetails());

        // The map fragment of the layout (id map); without one the screen shows no marker.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * The region code ("PK", "GB", ...) of a number; a national number is read in the SIM's
     * country, else in defaultRegion. Null when the number can't be read. The call-log map uses
     * it too.
     */
    public static String regionOf(Context context, String number, String defaultRegion) {
        if (number == null || number.trim().isEmpty()) {
            return null;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && telephonyManager.getSimCountryIso() != null && !telephonyManager.getSimCountryIso().isEmpty()) {
            defaultRegion = telephonyManager.getSimCountryIso();
        }
        String cleaned = number.trim().startsWith("00") ? "+" + number.trim().substring(2) : number.trim();
        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(context);
            int countryCode = phoneNumberUtil.parse(cleaned, defaultRegion.toUpperCase(Locale.ROOT)).getCountryCode();
            String region = phoneNumberUtil.getRegionCodeForCountryCode(countryCode);
            return PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY.equals(region) || "ZZ".equals(region) ? null : region;
        } catch (NumberParseException e) {
            Messages.logInfo("error", "Number not readable : " + e.getMessage());
            return null;
        }
    }

    /** Opens the detail screen of this number under the keys ContactOnMapDetailActivity reads. */
    public final void openDetails() {
        Intent intent = new Intent(activity, ContactOnMapDetailActivity.class);
        intent.putExtra("PAKISTAN", countryName);
        intent.putExtra("+92", binding.countryCodePicker.getSelectedCountryCodeWithPlus());
        intent.putExtra("+92 000 0000", phoneNumber);
        intent.putExtra("FLAG_RESOURCE", binding.countryCodePicker.getSelectedCountryFlagResourceId());
        startActivity(intent);
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        final String locationName = countryName != null ? countryName : "Pakistan";
        Single.fromCallable(new GeocodeTask(this, locationName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocationCallback(locationName, googleMap), CallbackAdapter.INSTANCE_0);
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.nativeAdView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.nativeAdView.setVisibility(View.VISIBLE);
    }
}

/*
 * Lets the user type a phone number, with a country picker whose default comes from the SIM's
 * country ISO code, or "PK" when that is missing or empty. Text changes go to
 * AdvancedPhoneTextWatcher, and search clicks go to a ViewClickListener with id 2; both receive
 * this activity. Once the map is ready, it is stored in a field and moved by
 * LocationHelper.updateMapLocation. regionFromNumber turns typed input into a region code with
 * libphonenumber, using the picker's default country for national numbers. showError marks the
 * field red with a message, and back opens the dashboard and finishes this screen.
 */
package com.solrero.alrirel.locator_on_map;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import base.ActivityHost;
import app.binding.MapBinding;
import app.dispatch.GuardedRunnable;
import app.handlers.ViewClickListener;
import app.location.LocationHelper;
import app.location.Messages;
import app.locator.AdvancedPhoneTextWatcher;

import com.solrero.alrirel.ui.DashboardActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;
import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import com.live.mobile.location.tracker.R;

public class NumberLocatorOnMapAdvanced extends ActivityHost<MapBinding> implements OnMapReadyCallback {

    public AppCompatEditText phoneEditText;
    public AppCompatButton searchButton;
    public String pendingNumber;
    public String emptyText = "";
    /**
     * The raw SIM ISO code, which may be null or empty even though the picker then defaults to
     * "PK".
     */
    public String currentIso;
    public CountryCodePicker countryCodePicker;
    public FirebaseAnalytics analytics;
    public NumberLocatorOnMapAdvanced activity;
    /**
     * Created in initViews, so regionFromNumber can only be used after initViews has run.
     */
    public PhoneNumberUtil phoneUtil;
    /**
     * Holds the GoogleMap from onMapReady and stays null until the map is ready.
     */
    public GoogleMap locationCallback;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_number_locator_on_map_advanced;
    }

    @Override
    public final void initViews() {
        activity = this;

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        analytics = FirebaseAnalytics.getInstance(activity);

        phoneEditText = binding.mPhoneEditText;
        searchButton = binding.mSearchButton;

        countryCodePicker = binding.mCountryPicker;

        // Android reports the SIM country as a lowercase ISO code, or an empty string when none is
        // known. Both null and empty fall back to "PK".
        if (getSimCountry(activity) != null && !getSimCountry(activity).isEmpty()) {
            countryCodePicker.setDefaultCountryUsingNameCode(getSimCountry(activity));
        } else {
            countryCodePicker.setDefaultCountryUsingNameCode("PK");
        }
        currentIso = getSimCountry(activity);

        Messages.logDebug("numberLocator", "\nCurrent Country : " + currentIso);
        Messages.logDebug("numberLocator", "Current ISO : " + getSimCountry(activity));

        Messages.logDebug("numberLocator", "Current Name from iso  : " + countryCodePicker.getDefaultCountryName());
        Messages.logDebug("numberLocator", "Current Code from iso  : " + countryCodePicker.getDefaultCountryCode());
        Messages.logDebug("numberLocator", "Current Flag from iso  : " + countryCodePicker.getSelectedCountryFlagResourceId());

        phoneUtil = PhoneNumberUtil.createInstance(activity);

        phoneEditText.setFocusable(true);

        phoneEditText.addTextChangedListener(new AdvancedPhoneTextWatcher(this));

        binding. mSearchButton.setOnClickListener(new ViewClickListener(this, 2));
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        locationCallback = googleMap;

        LocationHelper.isGpsEnabled(activity);

        LocationHelper.updateMapLocation(locationCallback, activity);
    }


    /**
     * A "00" prefix becomes "+", and a number without a leading 0 gets a "+" so it parses as
     * international, e.g. "923001234567" becomes "+923001234567". A national number ("0300...")
     * is read in the picker's default country. If parsing fails, regionCode stays 0 and that 0 is
     * what gets looked up.
     */
    public final String regionFromNumber(String number) {
        if (number.startsWith("00")) {
            number = "+" + number.substring(2);
        } else if (!number.startsWith("+") && !number.startsWith("0")) {
            number = "+" + number;
        }

        int regionCode = 0;
        try {
            // The default region matters only for input still starting with 0. It is upper-cased
            // with Locale.ROOT so the device locale cannot change the letters; for example, "pk"
            // becomes "PK".
            regionCode = phoneUtil.parse(number, countryCodePicker.getDefaultCountryNameCode().toUpperCase(java.util.Locale.ROOT)).getCountryCode();
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        // libphonenumber maps the calling code to its main region; for example, 92 gives "PK". A
        // calling code it does not know, such as 0, yields its unknown-region code rather than
        // null.
        return phoneUtil.getRegionCodeForCountryCode(regionCode);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, NumberLocatorOnMapAdvanced.class));
    }

    /**
     * Returns null only when the telephony service is unavailable; otherwise it returns the SIM's
     * ISO code, which may be empty.
     */
    public final String getSimCountry(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            return telephonyManager.getSimCountryIso();
        }
        return null;
    }

    /**
     * Marks the field red with the message. GuardedRunnable runs 3000 ms later on the current
     * thread's looper.
     */
    public final void showError(String message) {
        phoneEditText.setBackgroundResource(R.drawable.bg_tv_number__red);
        phoneEditText.setError(message);

        new Handler().postDelayed(new GuardedRunnable(this, 2), 3000L);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // The map view is hidden while paused and shown again in onResume.
        binding. mMapView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();

        binding. mMapView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBackPressed() {

        // While the screen is already finishing, back behaves normally. Otherwise it opens the
        // dashboard and finishes this screen instead.
        if (isFinishing()) {
            super.onBackPressed();
        } else {

            DashboardActivity.startDashboard(activity);
            finish();
        }
    }
}

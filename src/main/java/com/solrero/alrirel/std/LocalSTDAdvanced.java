/*
 * Screen that shows a chosen country and city with their dial codes, sets the country picker from
 * the code, wires the search button to a call listener, and marks the city on a map. setupViews
 * reads the intent extras, falls back to fixed values for any that are missing, and asks for the
 * map asynchronously. onMapReady later places the marker from the lat/lng extra kept in a field.
 * Two seconds after setup the scroll view is scrolled to its end.
 */
package com.solrero.alrirel.std;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import base.ActivityHost;
import app.binding.AdvancedNumberLookupBinding;
import dialer.CallClickListener;
import app.dispatch.ModeRunnable;
import app.location.Messages;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.live.mobile.location.tracker.R;

public class LocalSTDAdvanced extends ActivityHost<AdvancedNumberLookupBinding> implements OnMapReadyCallback {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Set to this in setupViews and used where a context is needed, such as the analytics
     * instance.
     */
    public LocalSTDAdvanced activity;
    public  String countryName,CurrentCity,countryCode,CurrentCityCode,CurrentCityLatLng;

    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_local_stdadvanced;
    }

    @Override
    public void onPause() {
        // The banner is hidden while paused and made visible again in onResume.
        binding.bannerView.setVisibility(View.INVISIBLE);
        super.onPause();
    }

    @Override
    public void onResume() {
        binding.bannerView.setVisibility(View.VISIBLE);
        super.onResume();
    }

    @Override
    public void setupViews() {
        activity=this ;
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady, which uses the city and lat/lng fields read
        // below.
        mapFragment.getMapAsync(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){

            // Keys are used as they stand: "PAKISTAN" carries the country name and "+92" the
            // country code; an absent key gives null.
            countryName = bundle.getString("PAKISTAN");
            countryCode = bundle.getString("+92");
            CurrentCity = bundle.getString("CURRENT_CITY");
            CurrentCityCode = bundle.getString("CURRENT_CITY_CODE");
            CurrentCityLatLng = bundle.getString("CURRENT_CITY_LAT_LNG");
            Messages.logDebug("rec","CountryName  : "+countryName);
            Messages.logDebug("rec","CountryCode  : "+countryCode);
            Messages.logDebug("rec","Current City  : "+CurrentCity);
            Messages.logDebug("rec","Current City Code  : "+CurrentCityCode);

        }

        String notdata_countryName = "Pakistan" ;
        // Each shown value falls back on its own, so a bundle with only some keys mixes passed and
        // fixed values.
        String shownCountryName = countryName != null ? countryName : notdata_countryName;

        String No_data_countryCode = "+92" ;
        String shownCountryCode = countryCode != null ? countryCode : No_data_countryCode;

        String No_data_CurrentCity = "Islamabad" ;
        String shownCity = CurrentCity != null ? CurrentCity : No_data_CurrentCity;

        String No_data_CurrentCityCode = "051" ;
        String shownCityCode = CurrentCityCode != null ? CurrentCityCode : No_data_CurrentCityCode;

        binding.countryCodeView.setText(shownCountryName);
        binding.numberView.setText(shownCountryCode);
        binding.cityNameView.setText(shownCity);
        binding.titleTextView.setText(shownCityCode);
        // Integer.parseInt accepts the leading plus, so "+92" gives 92; a code that is not a
        // signed number throws NumberFormatException here.
        binding.countryCodePicker.setCountryForPhoneCode(Integer.parseInt(shownCountryCode));

        // The listener receives the shown values, so it gets the fixed fallback instead of null
        // for a missing extra.
        binding.searchButton.setOnClickListener(new CallClickListener(this, shownCountryName, shownCountryCode, shownCity, shownCityCode));

        ScrollView scrollView = binding.scrollView;
        Handler handler = new Handler(Looper.getMainLooper());
        // Posted on the main looper after 2000 ms; the task then waits for the next layout before
        // scrolling.
        handler.postDelayed(new ScrollToEndTask(scrollView), 2000);

    }

    /**
     * Marks the number input as invalid with a red background and an error message, then after
     * 3000 ms runs a ModeRunnable built with this activity and the argument 4.
     */
    public void showError(String message) {
        binding.placeholderView.setBackgroundResource(R.drawable.bg_tv_number__red);
        binding.phoneNumberInput.setError(message);

        new Handler().postDelayed(new ModeRunnable(this, 4), 3000);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // CURRENT_CITY_LAT_LNG has no default, so without that extra the map gets no marker. The
        // expected form is "lat,lng", for example "33.6,73.0", which splits into two parts. Any
        // other part count leaves the map without a marker.
        String[] latLngParts = CurrentCityLatLng != null ? CurrentCityLatLng.split(",") : new String[0];
        if (latLngParts.length == 2) {
            // Double.parseDouble throws on a part that is not a number, so "a,b" passes the length
            // check but fails here.
            double latitude = Double.parseDouble(latLngParts[0]);
            double longitude = Double.parseDouble(latLngParts[1]);
            LatLng position = new LatLng(latitude, longitude);
            MarkerOptions defaultMarker = new MarkerOptions();
            defaultMarker.title(CurrentCity);
            defaultMarker.icon(BitmapDescriptorFactory.defaultMarker());
            defaultMarker.position(position);
            defaultMarker.visible(true);
            googleMap.addMarker(defaultMarker);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 7.0f));
        }

    }
}

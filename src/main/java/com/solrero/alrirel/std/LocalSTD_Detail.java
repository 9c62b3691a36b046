/*
 * Detail screen for a chosen city and number. It shows country, city, city code and phone number
 * from the intent extras, falling back to fixed values for all but the city code, and marks the
 * city on a map once the map is ready. Tapping the number forwards the same extras to
 * LocalSTDFinalActivity. Two seconds after setup the scroll container is scrolled to its end, and
 * the banner is hidden while paused and shown again on resume.
 */
package com.solrero.alrirel.std;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import base.ActivityHost;
import app.binding.ContentBaseBinding;
import app.location.Messages;
import app.splash.ClickDispatcher;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.live.mobile.location.tracker.R;

public class LocalSTD_Detail extends ActivityHost<ContentBaseBinding> implements OnMapReadyCallback {
    public static final int DEFAULT_FLAG = 0;

    public LocalSTD_Detail activity;
    public  String countryName,cityName,cityCode,phoneNumber,cityLatLng;

    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void setupViews() {
        activity=this ;
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_internationAdvanced);
        // The marker is placed later in onMapReady from the cityName and cityLatLng fields read
        // below.
        mapFragment.getMapAsync(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){

            // Keys are used as they stand: "PAKISTAN" carries the country name and "+92 000 0000"
            // the phone number; a missing key gives null.
            countryName = bundle.getString("PAKISTAN");
            bundle.getString("+92");
            cityName = bundle.getString("CURRENT_CITY");
            cityCode = bundle.getString("CURRENT_CITY_CODE");
            phoneNumber = bundle.getString("+92 000 0000");
            cityLatLng = bundle.getString("CURRENT_CITY_LAT_LNG");
            Messages.logDebug("rec","CountryName  : "+countryName);
            Messages.logDebug("rec","City Name  : "+cityName);
            Messages.logDebug("rec","City Code  : "+cityCode);
            Messages.logDebug("rec","PhoneNumber  : "+phoneNumber);

        }

        String notdata_countryName = "Pakistan" ;
        String shownCountryName = countryName != null ? countryName : notdata_countryName;


        String No_data_CurrentCity = "Islamabad" ;
        String shownCity = cityName != null ? cityName : No_data_CurrentCity;

        String No_data_PhoneNumber = "00000000000" ;
        String shownPhoneNumber = phoneNumber != null ? phoneNumber : No_data_PhoneNumber;

        binding.subtitleText.setText(shownCountryName);
        binding.titleText.setText(shownCity);
        binding.footerText.setText(shownPhoneNumber);
        // The city code has no fallback; a missing extra gives null, which TextView shows as empty
        // text.
        binding.bodyText.setText(cityCode);

        binding.actionButton.setOnClickListener(new ClickDispatcher(this, 9));
        // Tapping the number opens the final screen (flag, carrier, contact, screenshot) with the same extras.
        binding.footerText.setOnClickListener(view -> startActivity(new android.content.Intent(activity, LocalSTDFinalActivity.class).putExtras(getIntent())));
        ScrollView scrollView = binding.scrollContainer;
        Handler handler = new Handler(Looper.getMainLooper());
        // Posted on the main looper after 2000 ms; DetailScrollToEndTask then waits for the next
        // layout pass before scrolling.
        handler.postDelayed(new DetailScrollToEndTask(scrollView), 2000);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // CURRENT_CITY_LAT_LNG has no default, so without that extra the map gets no marker. The
        // expected form is "lat,lng", such as "33.6,73.0". Any other part count leaves the map
        // without a marker.
        if (cityLatLng == null) {
            return;
        }
        String[] latLngParts = cityLatLng.split(",");
        if (latLngParts.length == 2) {
            // Double.parseDouble throws for a part that is not a number, so "33.6,x" passes the
            // length check but fails here.
            double latitude = Double.parseDouble(latLngParts[0]);
            double longitude = Double.parseDouble(latLngParts[1]);
            LatLng position = new LatLng(latitude, longitude);
            MarkerOptions defaultMarker = new MarkerOptions();
            // The title is the raw extra, so a missing city gives a null title rather than the
            // "Islamabad" shown on screen.
            defaultMarker.title(cityName);
            defaultMarker.icon(BitmapDescriptorFactory.defaultMarker());
            defaultMarker.position(position);
            defaultMarker.visible(true);
            googleMap.addMarker(defaultMarker);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 7.0f));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_local_std_detail;
    }

    @Override
    public void onPause() {
        // INVISIBLE keeps the banner's space in the layout, so hiding it does not shift the
        // content.
        binding.bannerView.setVisibility(View.INVISIBLE);
        super.onPause();
    }

    @Override
    public void onResume() {
        binding.bannerView.setVisibility(View.VISIBLE);
        super.onResume();
    }
}

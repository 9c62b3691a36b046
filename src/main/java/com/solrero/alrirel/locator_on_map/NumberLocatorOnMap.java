/*
 * Validates a typed phone number and hands it, with the country picker's current country, to
 * NumberLocatorMiddleActivity; searchNumber is where that check and hand-off happen. onCreate must
 * run first, since it binds every view field and registers the text watcher, the search listener
 * and the map callback. The map reference arrives later in onMapReady, and until then the map-type
 * menu does nothing. The step bar starts with the default country as its second label and moves to
 * step two only after a number passes the check.
 */
package com.solrero.alrirel.locator_on_map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.PopupMenu;

import app.locator.MapTypeMenuListener;
import app.locator.PhoneTextWatcher;
import app.location.LocationHelper;
import app.maps.listeners.ActionClickListener;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.hbb20.CountryCodePicker;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.live.mobile.location.tracker.R;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

/**
 * Single-screen number locator: the typed number picks its country (PhoneTextWatcher), the step
 * bar shows how far the lookup got, and the search opens NumberLocatorMiddleActivity. The map shows
 * the device's last location; its type is picked from the map-type menu.
 */
public class NumberLocatorOnMap extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Lower bound on the digit count, counted after an optional leading plus: "+923001234567" has
     * 12 digits and passes, while "12345" fails.
     */
    public static final int MIN_DIGITS = 10;

    public Context context;
    public String eventTag = "numberlocatoronmap";
    /**
     * Starts as the picker's default country and supplies the step bar's second label.
     */
    public String countryName;
    public String defaultCountryName;
    public PhoneNumberUtil phoneNumberUtil;
    public CountryCodePicker countryCodePicker;
    public StateProgressBar stateProgressBar;
    public AppCompatButton searchButton;
    public EditText phoneEditText;
    /**
     * Null until onMapReady runs; showMapTypeMenu checks it before building the menu.
     */
    public GoogleMap googleMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_locator_on_map);
        context = this;
        phoneNumberUtil = PhoneNumberUtil.createInstance(this);
        countryCodePicker = findViewById(R.id.ccp_number_on_map);
        stateProgressBar = findViewById(R.id.state_progress_number_on_map);
        searchButton = findViewById(R.id.search_number_on_map);
        phoneEditText = findViewById(R.id.number_on_map_input);

        defaultCountryName = countryCodePicker.getDefaultCountryName();
        countryName = defaultCountryName;
        // The labels are fixed at creation, so with a default of Pakistan they read Network,
        // Pakistan, city, street, whatever country is picked later.
        stateProgressBar.setStateDescriptionData(new String[]{"Network", countryName, "city", "street"});

        phoneEditText.addTextChangedListener(new PhoneTextWatcher(this));
        searchButton.setOnClickListener(new ActionClickListener(this, 2));
        // The popup menu is anchored to the tapped button.
        findViewById(R.id.map_type_fab).setOnClickListener(view -> showMapTypeMenu(view));

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_number_on_map)).getMapAsync(this);
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // Stored before the location update so the map-type menu can reach the map.
        googleMap = map;
        LocationHelper.updateMapLocation(map, this);
    }

    /** The map-type menu; its items go to MapTypeMenuListener once the map is there. */
    public final void showMapTypeMenu(android.view.View anchor) {
        // A tap before the map is ready shows no menu, so no listener is built around a null map.
        if (googleMap == null) {
            return;
        }
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.inflate(R.menu.menu_map_type);
        // A new listener on each opening, bound to the map held at that moment.
        MapTypeMenuListener listener = new MapTypeMenuListener(this, googleMap);
        popupMenu.setOnMenuItemClickListener(listener::onMenuItemSelected);
        popupMenu.show();
    }

    /**
     * Checks the typed number (at least 10 digits, an optional leading "+"), moves the step bar to
     * the country step and opens NumberLocatorMiddleActivity with the picker's country.
     */
    public final void searchNumber() {
        // Trimmed so that leading or trailing spaces neither count as digits nor fail the check.
        String number = phoneEditText.getText().toString().trim();
        String digits = number.startsWith("+") ? number.substring(1) : number;
        // Only one leading plus is dropped; spaces, dashes or a second plus fail the match, and so
        // does an empty string. For example, "+92 300 1234567" fails because of its spaces, and
        // "03001234567" passes with 11 digits.
        if (!digits.matches("\\d+") || digits.length() < MIN_DIGITS) {
            phoneEditText.setError("Invalid Number");
            return;
        }
        // Clears an error left by an earlier failed attempt.
        phoneEditText.setError(null);
        // Step two is the country step whose label was set in onCreate.
        stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);

        Intent intent = new Intent(this, NumberLocatorMiddleActivity.class);
        // The country name, code and flag come from the picker, not from parsing the number.
        intent.putExtra("PAKISTAN", countryCodePicker.getSelectedCountryEnglishName());
        intent.putExtra("+92", countryCodePicker.getSelectedCountryCode());
        // The trimmed number goes out as typed, with its plus sign if it had one.
        intent.putExtra("+92 000 0000", number);
        intent.putExtra("FLAG_RESOURCE", countryCodePicker.getSelectedCountryFlagResourceId());
        startActivity(intent);
    }
}

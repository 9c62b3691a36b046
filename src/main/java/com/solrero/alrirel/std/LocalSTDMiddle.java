/*
 * City picker for the local dialing code lookup. setupViews reads the picker's current country and
 * loads that country's city list from a JSON asset into three parallel lists of names, dial codes
 * and lat/lng strings. It then binds the names to a spinner. Selecting an entry copies the
 * matching items into the selected fields and enables the find button, whose click goes to a
 * ClickHandler built with the argument 6. Country changes are passed to CountryChangeListener
 * along with a one-element array holding the country name, and back leads to the dashboard unless
 * the activity is already finishing.
 */
package com.solrero.alrirel.std;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import base.ActivityHost;
import app.binding.LocatorBinding;
import dialer.CountryChangeListener;
import app.location.Messages;
import app.tracking.ClickHandler;

import com.solrero.alrirel.ui.DashboardActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hbb20.CountryCodePicker;
import com.live.mobile.location.tracker.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocalSTDMiddle extends ActivityHost<LocatorBinding> {
    public static final int DEFAULT_VALUE = 0;
    public LocalSTDMiddle activity;
    public CountryCodePicker countryPicker;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * The three lists stay index-aligned: entry i of each describes the same city, and the spinner
     * position indexes all three.
     */
    public final ArrayList<String> cityNames = new ArrayList<>();
    public final ArrayList<String> cityDialCodes = new ArrayList<>();
    public final ArrayList<String> cityLatLngs = new ArrayList<>();
    /**
     * Cleared after the first setupViews, so the file load and spinner setup run once per
     * instance.
     */
    public boolean firstLoad = true;
    public String selectedCityName = "";
    public String selectedCityDialCode = "";
    public String selectedCityLatLng = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_local_stdmiddle;
    }

    @Override
    public void setupViews() {
        activity=this;
        // Disabled until a city is picked, so the button cannot be clicked while the selected
        // fields still hold their empty initial values.
        binding.findISDBtn.setEnabled(false);

        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        countryPicker = binding.ccp;
        // The same array object is passed to the listener below, so any value it stores in element
        // 0 is visible through this reference.
        final String[] currentCountryName = new String[1];
        // The English name, as the file switch below expects, whatever the picker's language.
        currentCountryName[0] = countryPicker.getSelectedCountryEnglishName();

        countryPicker.setOnCountryChangeListener(new CountryChangeListener(this, currentCountryName));

        if (firstLoad){
            // Load comes first because the adapter wraps cityNames; the spinner starts with
            // whatever this call added, or empty for an unsupported country.
            loadCityFile(currentCountryName[0]);
            setupCitySpinner();
            firstLoad = false;
        }

        Messages.logDebug("cpp","Cpp local : "+ currentCountryName[0]);
        countryPicker.getSelectedCountryName();

    }

    /**
     * Reads the whole asset into a UTF-8 string and appends each entry of its "pakistan_cities"
     * array to the three lists, so every country file must use that array key. Nothing clears the
     * lists first, so a second call adds to the existing entries.
     */
    public void loadCitiesFromAsset(String fileName) {
        String json = null;
        try {
            InputStream jsonStream;
            byte[] jsonBytes;
            jsonStream = getAssets().open(fileName);
            jsonBytes = new byte[jsonStream.available()];
            jsonStream.read(jsonBytes);
            jsonStream.close();
            json = new String(jsonBytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A failed read leaves json null, so parsing fails and lands in the catch below with the
        // lists unchanged.
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("pakistan_cities");

            // For a file whose array holds, say, 30 cities, each list grows by 30, at indexes
            // after any earlier entries.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject cityObject = jsonArray.getJSONObject(i);
                String cityName = cityObject.getString("name");
                String dialCode = cityObject.getString("dial_code");
                String latLng = cityObject.getString("lat_long");

                // All three fields are read before any add, so an entry missing a key throws
                // before touching the lists and they stay the same length; entries before it are
                // kept.
                cityNames.add(cityName);
                cityDialCodes.add(dialCode);
                cityLatLngs.add(latLng);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Messages.logInfo("gson", "Error we got is : " + e.getMessage());
        }
    }

    public void setupCitySpinner() {
         // The same layout serves both the closed spinner and its dropdown rows.
         ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item_advanced, cityNames);
        adapter.setDropDownViewResource(R.layout.simple_spinner_item_advanced);
        binding.cityNameAutoComplete.setAdapter(adapter);

        binding.cityNameAutoComplete.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position comes from the adapter over cityNames, so it is a valid index into all
                // three lists.
                selectedCityName = cityNames.get(position);
                Messages.logDebug("city", "cityName " + cityNames.get(position));

                selectedCityDialCode = cityDialCodes.get(position);
                Messages.logDebug("city", "cityDialCode " + cityDialCodes.get(position));

                selectedCityLatLng = cityLatLngs.get(position);

                binding.findISDBtn.setEnabled(true);
            }

            // Nothing changes when the selection is cleared; the last chosen city and the enabled
            // button stay.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Set on each spinner setup; the button stays disabled until onItemSelected enables it.
        binding.findISDBtn.setOnClickListener(new ClickHandler(this, 6));
    }

    /**
     * Maps the picker's English country name to an asset file and loads it, and every call first
     * logs an analytics event with the name. Some countries accept two spellings, such as "Russia"
     * and "Russian Federation". A name without a case shows a snackbar, logs it, and returns
     * without loading, leaving the lists unchanged.
     */
    public void loadCityFile(String tempName) {
        Messages.logAnalyticsEvent(activity, " Country selected in  -> Local STD  : " + tempName);
        String fileName;

        switch (tempName) {
            case "Pakistan":
                fileName = "pakistan_city_codes.json";
                break;

            case "United States":
                fileName = "usa_json.json";
                break;

            case "Turkey":
                fileName = "turkey_city_codes.json";
                break;

            case "Canada":
                fileName = "canada_city_codes.json";
                break;

            case "Japan":
                fileName = "japan_city_codes.json";
                break;

            case "France":
                fileName = "france_city_codes.json";
                break;

            case "Germany":
                fileName = "germany_city_codes.json";
                break;

            case "Italy":
                fileName = "italy_city_codes.json";
                break;

            case "Saudi Arabia":
                fileName = "saudia_city_codes.json";
                break;

            case "Brazil":
                fileName = "brazil_city_codes.json";
                break;

            case "Mexico":
                fileName = "mexico_city_codes.json";
                break;

            case "Russia":
            case "Russian Federation":
                fileName = "russia_city_codes.json";
                break;

            case "United Kingdom":
                fileName = "united_kingdom.json";
                break;

            case "India":
                fileName = "india_city_codes.json";
                break;

            case "Argentina":
                fileName = "argentina_city_codes.json";
                break;

            case "Guatemala":
                fileName = "guatemala_city_codes.json";
                break;

            case "Australia":
                fileName = "austrila_city_codes.json";
                break;

            case "Turkmenistan":
                fileName = "turkmenistan_city_codes.json";
                break;

            case "Georgia":
                fileName = "georgia_city_codes.json";
                break;

            case "Cuba":
                fileName = "cuba_city_codes.json";
                break;

            case "Egypt":
                fileName = "egypt_city_codes.json";
                break;

            case "Ukraine":
                fileName = "ukraine_city_codes.json";
                break;

            case "Azerbaijan":
                fileName = "azerbaijan_city_codes.json";
                break;

            case "Senegal":
                fileName = "senegal_city_codes.json";
                break;

            case "Algeria":
                fileName = "algeria_city_codes.json";
                break;

            case "Yemen":
                fileName = "yemen_city_codes.json";
                break;

            case "Iraq":
                fileName = "iraq_city_codes.json";
                break;

            case "Afghanistan":
                fileName = "afghanistan_city_codes.json";
                break;

            case "Kazakhstan":
                fileName = "kazakhstan_city_codes.json";
                break;

            case "Paraguay":
                fileName = "paraguay_city_codes.json";
                break;

            case "Lebanon":
                fileName = "lebanon_city_codes.json";
                break;

            case "Poland":
                fileName = "poland_city_codes.json";
                break;

            case "Honduras":
                fileName = "honduras_city_codes.json";
                break;

            case "New Zealand":
                fileName = "newzealand_city_codes.json";
                break;

            case "Belarus":
                fileName = "belarus_city_codes.json";
                break;

            case "Armenia":
                fileName = "armenia_city_codes.json";
                break;

            case "South Korea":
                fileName = "south_korea_city_codes.json";
                break;

            case "Romania":
                fileName = "romania_city_codes.json";
                break;

            case "Bangladesh":
                fileName = "bangladesh_city_codes.json";
                break;

            case "Norway":
                fileName = "norway_city_codes.json";
                break;

            case "Peru":
                fileName = "peru_city_codes.json";
                break;

            case "Bolivia":
            case "Bolivia, Plurinational State Of":
                fileName = "bolivia_city_codes.json";
                break;

            case "Iran":
            case "Iran, Islamic Republic Of":
                fileName = "iran_city_codes.json";
                break;

            case "Uzbekistan":
                fileName = "uzbekistan_city_codes.json";
                break;

            default:
                Messages.logAnalyticsEvent(activity, " Country selected and we have no json for   -> local STD  : " + tempName);
                Messages.showSnackbar(binding.rootLayout, "We are working on it, cities will be added shortly !!");
                Messages.logDebug("new", "tempName : " + tempName);
                return;
        }

        loadCitiesFromAsset(fileName);
    }


    @Override
    public void onBackPressed() {
        // When not already finishing, back opens the dashboard and closes this screen instead of
        // taking the default back step.
        if (!isFinishing()) {
            DashboardActivity.startDashboard(activity);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}

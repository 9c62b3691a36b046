/*
 * Robolectric tests that drive the local STD code screens through NumbersHost helpers, with the
 * device position set before each test. The first test starts from the dashboard tile's intent and
 * opens LocalSTDMiddle, where the country picker refills the city list. It then goes on to
 * LocalSTDAdvanced and LocalSTD_Detail, checking the city name, dial code, map markers and number
 * validation. The second test opens LocalSTDFinalActivity straight from extras and checks its
 * text, the saved screenshot and the share chooser. The third test feeds every JSON asset through
 * loadCitiesFromAsset and checks the parsed lists.
 */
package com.solrero.alrirel.std;

import android.content.Intent;

import config.Constants;

import com.google.android.gms.maps.model.Marker;
import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.NumbersHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

import static com.solrero.alrirel.NumbersHost.app;
import static com.solrero.alrirel.NumbersHost.follow;
import static com.solrero.alrirel.NumbersHost.open;
import static com.solrero.alrirel.NumbersHost.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Local STD codes: dashboard tile, city list of the country, number entry, detail screens. */
@RunWith(RobolectricTestRunner.class)
public class StdCodesTest {

    @Before
    public void host() {
        NumbersHost.deviceAt(24.8607, 67.0011);
    }

    @Test
    public void citiesOfThePickedCountryGoOnWithTheirCodeAndMarker() {
        Intent intent = NumbersHost.tile(R.id.speedoMeter_id);
        LocalSTDMiddle middle = open(LocalSTDMiddle.class, intent);
        middle.binding.ccp.setCountryForNameCode("PK");
        assertTrue(middle.cityNames.contains("Karachi"));

        // Switching the country replaces the city list rather than adding to it, so Karachi must
        // be gone, and the autocomplete adapter must hold exactly the new list's count.
        middle.binding.ccp.setCountryForNameCode("FR");
        assertTrue(middle.cityNames.contains("Paris"));
        assertFalse(middle.cityNames.contains("Karachi"));
        assertEquals(middle.cityNames.size(), middle.binding.cityNameAutoComplete.getAdapter().getCount());

        middle.binding.cityNameAutoComplete.setSelection(middle.cityNames.indexOf("Paris"));
        // setSelection does not set selectedCityName itself, so the test waits until the activity
        // records Paris before clicking on.
        NumbersHost.await(() -> "Paris".equals(middle.selectedCityName));
        middle.binding.findISDBtn.performClick();
        LocalSTDAdvanced advanced = follow(middle, LocalSTDAdvanced.class);
        assertEquals("Paris", advanced.binding.cityNameView.getText().toString());
        // The expected title is the dial code the middle screen stored for the selected city, so
        // no code is hard-coded here.
        assertEquals(middle.selectedCityDialCode, advanced.binding.titleTextView.getText().toString());
        Marker city = NumbersHost.firstMarker(NumbersHost.map(advanced, R.id.map));
        assertEquals("Paris", city.getTitle());

        advanced.binding.phoneNumberInput.setText("12345");
        advanced.binding.searchButton.performClick();
        // Five digits are rejected with the Invalid Number error on the field, and the test
        // follows no screen after it; the nine-digit number below passes.
        assertEquals("Invalid Number", String.valueOf(advanced.binding.phoneNumberInput.getError()));
        advanced.binding.phoneNumberInput.setText("612345678");
        advanced.binding.searchButton.performClick();
        LocalSTD_Detail detail = follow(advanced, LocalSTD_Detail.class);
        assertEquals("Paris", detail.binding.titleText.getText().toString());
        assertEquals("612345678", detail.binding.footerText.getText().toString());
        // The returned marker is not checked; only the marker lookup on the detail map runs.
        NumbersHost.firstMarker(NumbersHost.map(detail, R.id.map_internationAdvanced));
    }

    @Test
    public void finalScreenShowsTheCityAndSavesAndShares() {
        Intent intent = new Intent(app(), LocalSTDFinalActivity.class).putExtra("PAKISTAN", "Pakistan")
                .putExtra("+92", "92").putExtra("CURRENT_CITY", "Karachi").putExtra("CURRENT_CITY_CODE", "021")
                .putExtra("+92 000 0000", "03001234567");
        LocalSTDFinalActivity last = open(LocalSTDFinalActivity.class, intent);
        assertEquals("Karachi", last.binding.cityNameLocalFinalTV.getText().toString());
        assertEquals("021", last.binding.cityCodeLocalFinalTV.getText().toString());
        // No extra carries the network name, so Jazz is worked out by the activity itself.
        assertEquals("Jazz", last.binding.networkLocalFinalTV.getText().toString());

        File dir = new File(Constants.DIR_PATH);
        // Files already in the folder are counted first, or 0 when it does not exist yet, so that
        // exactly one new file is expected from the click: 3 before means 4 after.
        int before = dir.exists() ? dir.list().length : 0;
        last.binding.screenShotBtnMap.performClick();
        NumbersHost.await(() -> dir.exists() && dir.list().length == before + 1);
        last.binding.ShareNameBtnMap.performClick();
        assertEquals(Intent.ACTION_CHOOSER, started(last).getAction());
    }

    @Test
    public void everyCityFileParsesIntoNamesCodesAndPositions() throws IOException {
        LocalSTDMiddle middle = open(LocalSTDMiddle.class, new Intent(app(), LocalSTDMiddle.class));
        String[] files = app().getAssets().list("");
        int checked = 0;
        for (String file : files) {
            if (!file.endsWith(".json")) {
                continue;
            }
            // The three lists are cleared before each file so that the sizes checked below belong
            // to that file alone.
            middle.cityNames.clear();
            middle.cityDialCodes.clear();
            middle.cityLatLngs.clear();
            middle.loadCitiesFromAsset(file);
            assertTrue(file, middle.cityNames.size() >= 3);
            // Names and dial codes must pair one to one; positions are not counted against them,
            // only checked one by one.
            assertEquals(file, middle.cityNames.size(), middle.cityDialCodes.size());
            for (String latLng : middle.cityLatLngs) {
                String[] parts = latLng.split(",");
                // Each position must read lat,lng: "1.5,2.5" splits into two parts, while "1.5,"
                // gives one part because split drops trailing empty strings; parseDouble then
                // fails the test on any part that is not a number.
                assertEquals(file + " " + latLng, 2, parts.length);
                Double.parseDouble(parts[0]);
                Double.parseDouble(parts[1]);
            }
            checked++;
        }
        // Only names ending in .json are counted, so the asset root must hold exactly 44 city
        // files; adding or removing one changes this number.
        assertEquals(44, checked);
    }
}

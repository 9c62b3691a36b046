/*
 * Robolectric tests for the number-locator screens, using NumbersHost to place the device and
 * register Pakistan's position before each test. A search on the contactLocator_id tile shows the
 * device marker, infers the country from what is typed, rejects a short number and opens the
 * middle screen with the country's marker. The detailed screen shows the country and carrier,
 * saves its picture under Constants.DIR_PATH and shares it through a chooser. Two further tests
 * check regionFromNumber and CarrierLookup.getCarrierName directly on sample numbers.
 */
package com.solrero.alrirel.locator_on_map;

import android.content.Intent;
import android.widget.TextView;

import app.location.CarrierLookup;
import config.Constants;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.NumbersHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static com.solrero.alrirel.NumbersHost.app;
import static com.solrero.alrirel.NumbersHost.follow;
import static com.solrero.alrirel.NumbersHost.open;
import static com.solrero.alrirel.NumbersHost.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Number locator on map: dashboard tile, search, middle and detailed screens, and its rules. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NumbersHost.PlacesGeocoder.class)
public class NumberLocatorTest {

    @Before
    public void host() {
        NumbersHost.deviceAt(24.8607, 67.0011);
        // The middle screen's country marker is expected at exactly this registered latitude.
        NumbersHost.place("Pakistan", 30.3753, 69.3451);
    }

    @Test
    public void tileSearchesANumberAndShowsItsCountryOnTheMap() {
        Intent intent = NumbersHost.tile(R.id.contactLocator_id);
        assertEquals(NumberLocatorOnMapAdvanced.class.getName(), intent.getComponent().getClassName());
        NumberLocatorOnMapAdvanced search = open(NumberLocatorOnMapAdvanced.class, intent);

        // The search screen's first marker is the device position set in host().
        Marker self = NumbersHost.firstMarker(NumbersHost.map(search, R.id.map));
        assertEquals(24.8607, self.getPosition().latitude, 1e-6);

        // Typing a number that starts with +33 switches the picker's default country to FR.
        search.phoneEditText.setText("+33612345678");
        assertEquals("FR", search.countryCodePicker.getDefaultCountryNameCode());

        // "30012345" is refused as "Invalid Number", and the error is cleared after three seconds
        // of looper time.
        search.phoneEditText.setText("30012345");
        search.searchButton.performClick();
        assertEquals("Invalid Number", String.valueOf(search.phoneEditText.getError()));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(search.phoneEditText.getError());

        // A 12-digit number beginning with 92 is accepted. The middle screen shows it with country
        // Pakistan.
        search.phoneEditText.setText("923001234567");
        search.searchButton.performClick();
        NumberLocatorMiddleActivity middle = follow(search, NumberLocatorMiddleActivity.class);
        assertEquals("923001234567", text(middle, R.id.numberTv_middle));
        assertEquals("Pakistan", text(middle, R.id.CountryTv_middle));
        Marker country = NumbersHost.firstMarker(NumbersHost.map(middle, R.id.map));
        assertEquals(30.3753, country.getPosition().latitude, 1e-6);
    }

    @Test
    public void detailedScreenShowsCarrierAndSavesAndSharesItsPicture() {
        Intent intent = new Intent(app(), NumberLocatorDetailedActivity.class)
                .putExtra("PAKISTAN", "Pakistan").putExtra("+92", "92")
                .putExtra("+92 000 0000", "923001234567");
        NumberLocatorDetailedActivity detailed = open(NumberLocatorDetailedActivity.class, intent);
        assertEquals("Pakistan", detailed.binding.adHeadline.getText().toString());
        // Jazz is the carrier for the 92300 prefix of this number. The advertiser field shows
        // "Unknown".
        assertEquals("Jazz", detailed.binding.adBody.getText().toString());
        assertEquals("Unknown", detailed.binding.adAdvertiser.getText().toString());
        GoogleMap map = NumbersHost.map(detailed, R.id.map_detailed);
        NumbersHost.firstMarker(map);

        File dir = new File(Constants.DIR_PATH);
        int before = dir.exists() ? dir.list().length : 0;
        // The lower button saves a picture: the wait expects exactly one more file than before the
        // click.
        detailed.binding.adCallToActionBottom.performClick();
        NumbersHost.await(() -> dir.exists() && dir.list().length == before + 1);

        // The other button shares through a chooser.
        detailed.binding.adCallToAction.performClick();
        Intent chooser = started(detailed);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    public void numberPrefixGivesItsCountry() {
        NumberLocatorOnMapAdvanced search = open(NumberLocatorOnMapAdvanced.class,
                new Intent(app(), NumberLocatorOnMapAdvanced.class));
        // The region is read from the number whether it carries no prefix, a leading 00 or a
        // leading +. 92… gives PK, 0044… gives GB and +33… gives FR.
        assertEquals("PK", search.regionFromNumber("923001234567"));
        assertEquals("GB", search.regionFromNumber("00447911123456"));
        assertEquals("FR", search.regionFromNumber("+33612345678"));
    }

    @Test
    public void carrierIsTheLongestKnownPrefix() {
        // 00 and + prefixes and a national leading 0 reach the same carrier. Both 03001234567 and
        // 00923001234567 give Jazz, and +33 6 and +33 7 both give Orange France.
        assertEquals("Jazz", CarrierLookup.getCarrierName("00923001234567"));
        assertEquals("Orange France", CarrierLookup.getCarrierName("+33612345678"));
        assertEquals("Orange France", CarrierLookup.getCarrierName("+33701234567"));
        // Numbers whose prefix has no listed carrier come back as "Network".
        assertEquals("Network", CarrierLookup.getCarrierName("+2348031234567"));
        assertEquals("Network", CarrierLookup.getCarrierName("+306912345678"));
        assertEquals("Jazz", CarrierLookup.getCarrierName("03001234567"));
    }

    /**
     * Reads the text of the TextView with the given id as a plain String.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

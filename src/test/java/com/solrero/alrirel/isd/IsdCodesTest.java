/*
 * Robolectric tests for the ISD-code flow, built on the NumbersHost helpers and its geocoder
 * shadow. host() sets the device position and registers France's coordinates before each test.
 * pick() opens International_Isd from the routeFinder_id dashboard tile, selects a country by name
 * code, presses find and waits for the progress dialog to close. The tests follow the middle
 * screen's title, code, flag, marker and number-length check, the error toast for a country with
 * no position, and the detailed screen's carrier, saved picture and share chooser.
 */
package com.solrero.alrirel.isd;

import android.content.Intent;

import app.binding.BaseScreenBinding;
import app.binding.CountryPickerBindingBase;
import config.Constants;

import com.google.android.gms.maps.model.Marker;
import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.NumbersHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static com.solrero.alrirel.NumbersHost.app;
import static com.solrero.alrirel.NumbersHost.follow;
import static com.solrero.alrirel.NumbersHost.open;
import static com.solrero.alrirel.NumbersHost.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** International ISD codes: dashboard tile, country lookup, number entry, detailed screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NumbersHost.PlacesGeocoder.class)
public class IsdCodesTest {

    @Before
    public void host() {
        NumbersHost.deviceAt(24.8607, 67.0011);
        // France is the only place registered here. The NR test depends on that country having no
        // registered position.
        NumbersHost.place("France", 46.2276, 2.2137);
    }

    /**
     * The dialog shows right after the click, so the country lookup finishes later. pick returns
     * only once the dialog has closed.
     */
    private International_Isd pick(String nameCode) {
        Intent intent = NumbersHost.tile(R.id.routeFinder_id);
        International_Isd isd = open(International_Isd.class, intent);
        isd.countryCodePicker.setCountryForNameCode(nameCode);
        isd.findViewById(R.id.findISD_btn11).performClick();
        assertTrue(isd.progressDialog.isShowing());
        NumbersHost.await(() -> !isd.progressDialog.isShowing());
        return isd;
    }

    @Test
    public void pickedCountryOpensItsCodeFlagAndMarkerThenANumberGoesOn() {
        International_Isd isd = pick("FR");
        InternationalISD_MiddleActivity middle = follow(isd, InternationalISD_MiddleActivity.class);
        BaseScreenBinding screen = (BaseScreenBinding) middle.binding;
        assertEquals("France", screen.titleText.getText().toString());
        assertEquals("33", screen.subtitleText.getText().toString());
        assertEquals(R.drawable.flag_france, middle.flagResource);
        Marker marker = NumbersHost.firstMarker(NumbersHost.map(middle, R.id.map_1));
        assertEquals(46.2276, marker.getPosition().latitude, 1e-6);

        // A 7-digit number is refused with "Invalid number length". Three seconds of looper time
        // later the error is cleared again.
        screen.inputEditText.setText("6123456");
        screen.actionButton.performClick();
        assertEquals("Invalid number length", String.valueOf(screen.inputEditText.getError()));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(screen.inputEditText.getError());

        // A 9-digit number is accepted. The country name and the number travel in the extras
        // "PAKISTAN" and "+92 000 0000".
        screen.inputEditText.setText("612345678");
        screen.actionButton.performClick();
        Intent advanced = started(middle);
        assertEquals(InternationalISD_AdvancedActivity.class.getName(), advanced.getComponent().getClassName());
        assertEquals("France", advanced.getStringExtra("PAKISTAN"));
        assertEquals("612345678", advanced.getStringExtra("+92 000 0000"));
        // Opening the advanced screen with these extras must not fail.
        open(InternationalISD_AdvancedActivity.class, advanced);
    }

    @Test
    public void countryWithoutAPositionShowsTheError() {
        // NR has no registered position, so no screen opens and the lookup error is shown as a
        // toast.
        International_Isd isd = pick("NR");
        assertNull(shadowOf(isd).getNextStartedActivity());
        assertEquals("Error fetching location:Check the Internet Connection ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailedScreenSavesAndShares() {
        Intent intent = new Intent(app(), InternationalISD_DetailedActivity.class)
                .putExtra("PAKISTAN", "France").putExtra("+92", "33").putExtra("+92 000 0000", "33612345678");
        InternationalISD_DetailedActivity detailed = open(InternationalISD_DetailedActivity.class, intent);
        CountryPickerBindingBase screen = (CountryPickerBindingBase) detailed.binding;
        assertEquals("France", screen.CountryTvMiddle.getText().toString());
        // The carrier name is derived from the full number passed in "+92 000 0000".
        assertEquals("Orange France", screen.networkTvMiddle.getText().toString());

        File dir = new File(Constants.DIR_PATH);
        // Files already in DIR_PATH are counted first, so the wait looks for exactly one new file
        // even if earlier runs left pictures.
        int before = dir.exists() ? dir.list().length : 0;
        screen.screenShotBtnMap.performClick();
        NumbersHost.await(() -> dir.exists() && dir.list().length == before + 1);
        screen.ShareNameBtnMap.performClick();
        // Sharing opens a chooser and leaves the detailed screen open.
        assertEquals(Intent.ACTION_CHOOSER, started(detailed).getAction());
        assertFalse(detailed.isFinishing());
    }
}

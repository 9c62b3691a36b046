/*
 * Tests the contacts-on-map screens against the shared fake contacts provider and fake geocoder.
 * Setup places the device, maps a country name to coordinates and adds three contacts, only one of
 * which has an address. The list screen filters through its SearchView and opens a middle screen
 * that shows the contact, its country and a map marker. A separate test builds the detail screen
 * from intent extras and checks the save and share actions.
 */
package com.solrero.alrirel.contactmap;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import config.Constants;

import com.google.android.gms.maps.model.Marker;
import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.ContactsHost;
import com.solrero.alrirel.NumbersHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static com.solrero.alrirel.NumbersHost.app;
import static com.solrero.alrirel.NumbersHost.follow;
import static com.solrero.alrirel.NumbersHost.open;
import static com.solrero.alrirel.NumbersHost.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contacts on map: dashboard tile, contact list and its filter, the contact's map and details. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NumbersHost.PlacesGeocoder.class)
public class ContactsOnMapTest {

    @Before
    public void host() {
        NumbersHost.deviceAt(24.8607, 67.0011);
        NumbersHost.place("United Kingdom", 55.3781, -3.4360);
        ContactsHost.install();
        ContactsHost.contact("Alice Moor", "+447911123456", "10 Downing St, London");
        ContactsHost.contact("Bilal Khan", "+923001234567", null);
        ContactsHost.contact("Alina Sousa", "+33612345678", null);
    }

    /**
     * Measures and lays the list out tall enough for every row to bind. Call it again after each
     * query, because filtering changes the adapter's rows.
     */
    static RecyclerView list(ContactsOnMapAdvanced screen) {
        RecyclerView list = screen.findViewById(R.id.contactsRv_advanced);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    static String name(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.contactName_card)).getText().toString();
    }

    @Test
    public void tileListsContactsFiltersThemAndOpensOneOnTheMap() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Intent intent = NumbersHost.tile(R.id.compass_id);
        ContactsOnMapAdvanced screen = open(ContactsOnMapAdvanced.class, intent);
        RecyclerView list = list(screen);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Alice Moor", name(list, 0));

        ((SearchView) screen.findViewById(R.id.searchView_advanced)).setQuery("Ali", false);
        list = list(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Alina Sousa", name(list, 1));
        ((SearchView) screen.findViewById(R.id.searchView_advanced)).setQuery("", false);

        list = list(screen);
        // Row 0 is the contact with an address. Its country comes from the fake geocoder, and the
        // marker must sit at the place's latitude, 55.3781.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ContactsOnMapMiddle middle = follow(screen, ContactsOnMapMiddle.class);
        assertEquals("Alice Moor", middle.binding.nameText.getText().toString());
        assertEquals("+447911123456", middle.binding.numberText.getText().toString());
        assertEquals("United Kingdom", middle.binding.countryText.getText().toString());
        Marker marker = NumbersHost.firstMarker(NumbersHost.map(middle, R.id.map));
        assertEquals(55.3781, marker.getPosition().latitude, 1e-6);
    }

    @Test
    public void withoutContactsPermissionTheDialogAsksForIt() {
        // Without the contacts permission, a dialog shows as soon as the screen opens. Its allow
        // button makes the runtime request.
        ContactsOnMapAdvanced screen = open(ContactsOnMapAdvanced.class, new Intent(app(), ContactsOnMapAdvanced.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.allow_contacts_btn).performClick();
        assertEquals(Manifest.permission.READ_CONTACTS,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void detailScreenShowsTheContactAndSavesAndShares() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The screen looks the contact up by the number extra and shows the matching name. The
        // title comes from its extra, and the number field is expected to show a label rather than
        // the raw number.
        Intent intent = new Intent(app(), ContactOnMapDetailActivity.class).putExtra("PAKISTAN", "Pakistan")
                .putExtra("+92", "+92").putExtra("+92 000 0000", "+923001234567");
        ContactOnMapDetailActivity detail = open(ContactOnMapDetailActivity.class, intent);
        assertEquals("Bilal Khan", detail.binding.nameText.getText().toString());
        assertEquals("Pakistan", detail.binding.title.getText().toString());
        assertEquals("Jazz", detail.binding.numberText.getText().toString());

        File dir = new File(Constants.DIR_PATH);
        // Counts the files already in the save directory. The map button must add exactly one, and
        // await polls for it because saving may finish off the main thread.
        int before = dir.exists() ? dir.list().length : 0;
        detail.binding.mapButton.performClick();
        NumbersHost.await(() -> dir.exists() && dir.list().length == before + 1);
        // The action button is expected to start a chooser intent, which started reads from the
        // detail screen.
        detail.binding.actionButton.performClick();
        assertEquals(Intent.ACTION_CHOOSER, started(detail).getAction());
    }
}

/*
 * Tests the call-log feature against the shared fake call-log provider and fake geocoder. Setup
 * places the device, maps a country name to coordinates, installs the provider and adds three
 * calls with different types and timestamps. The main test goes from the dashboard tile through
 * the app's permission dialog to the list, then opens one call on a map and checks its first
 * marker. The second test checks that a call of another type is still listed.
 */
package com.solrero.alrirel.calllogs;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.provider.CallLog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;
import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.ContactsHost;
import com.solrero.alrirel.NumbersHost;
import com.solrero.alrirel.calllogs.activites.CallLogActivity;
import com.solrero.alrirel.calllogs.activites.DetailCallLogMapMarker;
import com.solrero.alrirel.ui.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.solrero.alrirel.NumbersHost.app;
import static com.solrero.alrirel.NumbersHost.follow;
import static com.solrero.alrirel.NumbersHost.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Call logs: dashboard tile with its permission dialog, the list newest first, a call on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NumbersHost.PlacesGeocoder.class)
public class CallLogsTest {

    @Before
    public void host() {
        NumbersHost.deviceAt(24.8607, 67.0011);
        NumbersHost.place("United Kingdom", 55.3781, -3.4360);
        ContactsHost.install();
        // The timestamps 1000, 3000 and 2000 are deliberately out of insertion order. Newest
        // first, the list must read +44 (3000), +33 (2000), then +92 (1000). The +33 call has no
        // name.
        ContactsHost.call("+923001234567", "Bilal Khan", CallLog.Calls.INCOMING_TYPE, 1000L);
        ContactsHost.call("+447911123456", "Alice Moor", CallLog.Calls.MISSED_TYPE, 3000L);
        ContactsHost.call("+33612345678", null, CallLog.Calls.OUTGOING_TYPE, 2000L);
    }

    @Test
    public void tileAsksForTheCallLogThenListsCallsNewestFirstAndMapsOne() {
        DashboardActivity dashboard = open(DashboardActivity.class, new android.content.Intent(app(), DashboardActivity.class));
        dashboard.findViewById(R.id.numberLocator_id).performClick();
        // Without the call-log permission, the tile first shows the app's dialog, and its
        // open-settings button makes the runtime request.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.per_openSettings_dlg).performClick();
        assertEquals(Manifest.permission.READ_CALL_LOG,
                shadowOf(dashboard).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        // The recorded request gets no answer on its own. So the permission is granted on the
        // application and the result is delivered by hand with request code 9.
        dashboard.onRequestPermissionsResult(9, new String[]{Manifest.permission.READ_CALL_LOG},
                new int[]{PackageManager.PERMISSION_GRANTED});
        CallLogActivity logs = follow(dashboard, CallLogActivity.class);

        RecyclerView list = logs.findViewById(R.id.rv_call_logs);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("+447911123456", number(list, 0));
        assertEquals("+33612345678", number(list, 1));
        assertEquals("+923001234567", number(list, 2));

        // The newest row (+44) opens the map screen. The marker's title must be the fake
        // geocoder's place name, and its snippet must be the number.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        DetailCallLogMapMarker detail = follow(logs, DetailCallLogMapMarker.class);
        Marker marker = NumbersHost.firstMarker(NumbersHost.map(detail, R.id.map));
        assertEquals("United Kingdom", marker.getTitle());
        assertEquals("+447911123456", marker.getSnippet());
    }

    @Test
    public void callOfAnotherTypeListsItsOwnNameAndNumber() {
        // A rejected-type call at 4000 is newer than every call added in setup, so it must head
        // the list even though its type differs from theirs.
        ContactsHost.call("+14155550123", "Rita Moss", CallLog.Calls.REJECTED_TYPE, 4000L);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        CallLogActivity logs = open(CallLogActivity.class, new android.content.Intent(app(), CallLogActivity.class));
        RecyclerView list = logs.findViewById(R.id.rv_call_logs);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        assertEquals("+14155550123", number(list, 0));
    }

    /**
     * Reads the number text of a row that is already bound. The list must have been measured and
     * laid out first, or the view holder is null.
     */
    static String number(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.item_person_number)).getText().toString();
    }
}

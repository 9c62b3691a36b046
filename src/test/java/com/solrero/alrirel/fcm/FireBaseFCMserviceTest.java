/*
 * Checks under Robolectric that the manifest routes the Firebase messaging-event action to
 * FireBaseFCMservice alone, and that the service stops itself after handling a start command that
 * carries a deleted-messages event.
 */
package com.solrero.alrirel.fcm;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messaging service: declared for messaging events and handles a deleted-messages event. */
@RunWith(RobolectricTestRunner.class)
public class FireBaseFCMserviceTest {

    @Test
    public void messagingEventReachesTheDeclaredServiceWhichThenStops() {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName());
        // MATCH_ALL turns off any filtering of the query results, so a count of one shows that no
        // other service in the package claims this action.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, PackageManager.MATCH_ALL);
        assertEquals(1, services.size());
        assertEquals(FireBaseFCMservice.class.getName(), services.get(0).serviceInfo.name);

        // The same intent is then aimed explicitly at the service so that buildService delivers it
        // as the start intent.
        event.setClassName(app, FireBaseFCMservice.class.getName());
        event.putExtra(FirebaseMessagingService.EXTRA_MESSAGE_TYPE, FirebaseMessagingService.MESSAGE_TYPE_DELETED);
        // startCommand(0, 1) passes no flags and start id 1, and isStoppedBySelf reports whether
        // stopSelf was called during that command.
        FireBaseFCMservice service = Robolectric.buildService(FireBaseFCMservice.class, event).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}

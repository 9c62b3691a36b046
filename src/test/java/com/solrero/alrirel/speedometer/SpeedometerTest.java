package com.solrero.alrirel.speedometer;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;

import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.speedometer.history.HistoryActivity;
import com.solrero.alrirel.ui.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Speedometer menu, trip recording, trip history and the track map. */
@RunWith(RobolectricTestRunner.class)
public class SpeedometerTest {
    private Application app;

    @Before
    public void grantLocation() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    static Intent next(Activity from) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Dashboard tile -> speedometer menu; its four cards open the three speedometers and the history. */
    @Test
    public void menuCardsOpenTheSpeedometersAndTheHistory() {
        DashboardActivity dashboard = open(DashboardActivity.class, new Intent());
        dashboard.findViewById(R.id.internationalIsd_id).performClick();
        Intent intent = next(dashboard);
        assertEquals(SelectionMediumSpeedMeter.class.getName(), intent.getComponent().getClassName());

        SelectionMediumSpeedMeter menu = open(SelectionMediumSpeedMeter.class, intent);
        menu.getBinding().analogLayout.performClick();
        assertEquals(GpsSpeedMeter.class.getName(), next(menu).getComponent().getClassName());
        menu.getBinding().digitalLayout.performClick();
        assertEquals(GpsSpeedoMeterDigital.class.getName(), next(menu).getComponent().getClassName());
        menu.getBinding().mapLayout.performClick();
        assertEquals(GpsSpeedoMeterMap.class.getName(), next(menu).getComponent().getClassName());
        menu.getBinding().historyLayout.performClick();
        assertEquals(HistoryActivity.class.getName(), next(menu).getComponent().getClassName());
    }
}

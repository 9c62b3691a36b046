/*
 * Checks the start-up navigation one screen at a time. Each test builds an activity with start,
 * acts on its views, and uses next to read the class name of the activity it asked for, without
 * building that activity. State such as the first-run flag and the chosen language is set or
 * checked directly through AppPreferences. Permission paths are driven in two ways: by granting
 * permissions on the application shadow and enabling the GPS provider, or by calling
 * onRequestPermissionsResult directly.
 */
package com.solrero.alrirel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPreferences;
import app.prefs.PrefStore;

import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.appintro.AppIntroActivity;
import com.solrero.alrirel.languageselection.AppLanguagesActivity;
import com.solrero.alrirel.ui.DashboardActivity;
import com.solrero.alrirel.ui.ExitActivity;
import com.solrero.alrirel.ui.SideNavigationActivity;
import com.solrero.alrirel.ui.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash, language screen, intro, dashboard, side menu and exit screen. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * The setup call runs the activity through create, start and resume and makes it visible.
     * Idling afterwards runs any work the activity posted during those steps.
     */
    static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Idles first so that intents started from posted runnables are recorded. Each call removes
     * one intent from the queue, so repeated calls on the same activity return its started screens
     * in order. A missing intent, or one without an explicit component, fails the test with a
     * message instead of a NullPointerException.
     */
    static String next(Activity from) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertNotNull(intent.toString(), intent.getComponent());
        return intent.getComponent().getClassName();
    }

    @Test
    public void splashOpensLanguagesOnFirstRunAndDashboardLater() {
        SplashScreen splash = start(SplashScreen.class);
        // Ten seconds of looper time let the splash's delayed hand-off happen before its intent is
        // read.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(AppLanguagesActivity.class.getName(), next(splash));

        // The commit writes synchronously, so the splash built next already sees the cleared flag.
        AppPreferences.prefs.edit().putBoolean("IS_FIRST_RUN", false).commit();
        splash = start(SplashScreen.class);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(DashboardActivity.class.getName(), next(splash));
    }

    @Test
    public void doneSavesTheTappedLanguageAndOpensTheIntroOnce() {
        AppLanguagesActivity languages = start(AppLanguagesActivity.class);
        RecyclerView list = languages.findViewById(R.id.recycle_language);
        // Measuring with zero specs means unspecified sizes, and the 5000 px layout height is tall
        // enough for all rows to bind. Without it, findViewHolderForAdapterPosition would return
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        // The row at adapter position 2 is expected to save language code ru and position 2, and
        // to switch the resource locale at once.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        languages.findViewById(R.id.selectedLanguage).performClick();

        assertEquals("ru", AppPreferences.prefs.getString("SELECTED_LANGUAGE", null));
        assertEquals(2, AppPreferences.prefs.getInt("SELECTED_LANGUAGE_POSITION", -1));
        assertEquals("ru", languages.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(AppIntroActivity.class.getName(), next(languages));
        assertFalse(AppPreferences.isFirstRun());

        // Done has already cleared the first-run flag, so a second Done goes straight to the
        // dashboard instead of the intro.
        languages = start(AppLanguagesActivity.class);
        languages.findViewById(R.id.selectedLanguage).performClick();
        assertEquals(DashboardActivity.class.getName(), next(languages));
    }

    @Test
    public void introMovesPageByPageAndOpensTheDashboardAfterTheLast() {
        AppIntroActivity intro = start(AppIntroActivity.class);
        View forward = intro.findViewById(R.id.intro_iv_forwardnavigation);
        forward.performClick();
        forward.performClick();
        // After two taps the pager is on index 2 and nothing has been started yet. The third tap,
        // made on the last page, starts the dashboard.
        ShadowLooper.idleMainLooper();
        assertEquals(2, intro.viewPager.getCurrentItem());
        assertEquals(null, shadowOf(intro).getNextStartedActivity());
        forward.performClick();
        assertEquals(DashboardActivity.class.getName(), next(intro));
    }

    @Test
    public void dashboardMakesTheUserCodeOnceAndKeepsIt() {
        DashboardActivity dashboard = start(DashboardActivity.class);
        String code = PrefStore.getUserCode();
        // The code must be exactly six capital letters. Building a second dashboard must leave the
        // stored code unchanged, and the first instance's field must hold the same value.
        assertTrue(code, code.matches("[A-Z]{6}"));
        start(DashboardActivity.class);
        assertEquals(code, PrefStore.getUserCode());
        assertEquals(code, dashboard.userCode);
    }

    @Test
    public void tileAsksForItsPermissionAndOpensItsFeatureOnceGranted() {
        Application app = RuntimeEnvironment.getApplication();
        DashboardActivity dashboard = start(DashboardActivity.class);
        // The first tap, with no grant yet, only requests fine location. After the grant and with
        // GPS enabled, the same tile starts the compass menu.
        dashboard.findViewById(R.id.find_my_phone_id).performClick();
        assertTrue(shadowOf(dashboard).getLastRequestedPermission().requestedPermissions[0]
                .equals(Manifest.permission.ACCESS_FINE_LOCATION));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        dashboard.findViewById(R.id.find_my_phone_id).performClick();
        assertEquals("com.solrero.alrirel.compass.SelectionMediumCompass", next(dashboard));
    }

    @Test
    public void deniedPermissionShowsThePermissionDialogWithItsChoices() {
        DashboardActivity dashboard = start(DashboardActivity.class);
        // Delivers a denial for request code 2 by hand. The app's own dialog must then show,
        // offering an open-settings button, and the skip button must dismiss it.
        dashboard.onRequestPermissionsResult(2, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.per_openSettings_dlg));
        dialog.findViewById(R.id.per_skip_dlg).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adIconOpensItsLink() {
        DashboardActivity dashboard = start(DashboardActivity.class);
        dashboard.findViewById(R.id.toolbarAdImage).performClick();
        // The ad icon is expected to start a view intent whose data is the speedometer link string
        // resource.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(dashboard.getString(R.string.ad_url_speedometer), intent.getDataString());
    }

    @Test
    public void exitScreenStaysOrCloses() {
        ExitActivity exit = start(ExitActivity.class);
        // A fresh exit screen is built for each button, because stay has already started the
        // dashboard and exit finishes the screen.
        exit.findViewById(R.id.stay_button).performClick();
        assertEquals(DashboardActivity.class.getName(), next(exit));
        exit = start(ExitActivity.class);
        exit.findViewById(R.id.exit_button).performClick();
        assertTrue(exit.isFinishing());

        Application app = RuntimeEnvironment.getApplication();
        // The locate button opens the map tracking screen only after location is granted and GPS
        // is enabled.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        exit = start(ExitActivity.class);
        exit.findViewById(R.id.locate_button).performClick();
        assertEquals("com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity", next(exit));
    }

    @Test
    public void menuIconOpensTheSideMenuAndBackTheExitScreen() {
        DashboardActivity dashboard = start(DashboardActivity.class);
        dashboard.findViewById(R.id.toolbarBurgerImage).performClick();
        assertEquals(SideNavigationActivity.class.getName(), next(dashboard));
        // Back is routed through the dispatcher, so the dashboard's own back handling runs. It is
        // expected to start the exit screen.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(dashboard));
    }

    @Test
    public void sideMenuRowsOpenTheirScreens() {
        SideNavigationActivity menu = start(SideNavigationActivity.class);
        // One menu instance is tapped three times. Because next removes each intent, every
        // assertion sees the screen started by its own tap.
        menu.findViewById(R.id.nav_applanguage_).performClick();
        assertEquals(AppLanguagesActivity.class.getName(), next(menu));
        menu.findViewById(R.id.nav_appIntro_).performClick();
        assertEquals(AppIntroActivity.class.getName(), next(menu));
        menu.findViewById(R.id.nav_privacy_).performClick();
        Intent privacy = shadowOf(menu).getNextStartedActivity();
        assertEquals(menu.getString(R.string.privacy_link), privacy.getDataString());
    }
}

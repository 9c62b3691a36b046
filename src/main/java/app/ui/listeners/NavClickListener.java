/*
 * Handles clicks for two screens, chosen by mode. On the intro pager it advances one page or, on
 * the last page, leaves for the dashboard, possibly through an ad. On the route finder it switches
 * to bike mode.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import app.runner.Runnable2;
import app.splash.SplashAdManager;

import ads.AdManager;

import base.ActivityHost;

import com.solrero.alrirel.appintro.AppIntroActivity;
import com.solrero.alrirel.routefinder.activites.RouteFinder;
import com.solrero.alrirel.ui.DashboardActivity;

import app.prefs.AppPreferences;

public final class NavClickListener implements View.OnClickListener {

    public final int mode;
    public final ActivityHost target;

    public NavClickListener(ActivityHost target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                AppIntroActivity activity = (AppIntroActivity) target;

                // Page index 2 is treated as the last page. From there, a loaded and unshown
                // splash ad takes priority. Otherwise the first run goes straight to the dashboard
                // and clears the flag, and later runs show an ad whose ActionCallback in mode 0
                // opens the dashboard and finishes the intro.
                if (activity.currentPage == 2) {
                    // Already at last page — show the splash ad if it is loaded and not yet shown
                    if (!SplashAdManager.splashAdShown && SplashAdManager.splashAdLoaded) {
                        SplashAdManager.showSplashAd(activity, new Runnable2(activity, 6));
                    } else {
                        // Splash already shown or not ready, proceed normally
                        if (AppPreferences.prefs.getBoolean("IS_INTRO_FIRST_RUN", true)) {
                            // The flag is cleared before leaving, so the next pass through the
                            // intro's last page shows an ad first; apply writes the change
                            // asynchronously.
                            AppPreferences.prefs.edit().putBoolean("IS_INTRO_FIRST_RUN", false).apply();
                            DashboardActivity.startDashboard(activity);
                            activity.finish();

                            Log.e("onReady", "onReady: Ad was shown on splash or language");
                        } else {
                            // Show an ad, then open the dashboard
                            AdManager.getInstance().showAd(activity, new ActionCallback(activity, 0));
                        }
                    }
                } else {
                    // Go to next page
                    activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
                }
            }
            break;

            default: {
                RouteFinder routeFinder = (RouteFinder) target;
                AppPreferences.saveRideMode("RIDE_BIKE");
                routeFinder.selectBike();
            }
            break;

        }
    }
}

package app.runner;

import com.solrero.alrirel.appintro.AppIntroActivity;
import com.solrero.alrirel.ui.DashboardActivity;

/**
 * Runs once the splash ad shown from the intro's last page has closed (kind 6): opens the dashboard
 * and finishes the intro, as ActionCallback mode 0 does after an interstitial.
 */
public final class Runnable2 implements Runnable {
    public final Object target;
    public final int kind;

    public Runnable2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppIntroActivity activity = (AppIntroActivity) target;
        DashboardActivity.startDashboard(activity);
        activity.finish();
    }
}

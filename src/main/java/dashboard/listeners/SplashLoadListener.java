package dashboard.listeners;

import com.solrero.alrirel.ui.SplashScreen;

import ads.AdCompletionListener;

public final class SplashLoadListener implements AdCompletionListener {
    /**
     * Stateless, so this one shared instance serves every caller.
     */
    public static final SplashLoadListener INSTANCE = new SplashLoadListener();

    @Override
    public void onComplete() {
        // Only reads the splash flag; nothing else happens on completion
        int zeroFlag = SplashScreen.ZERO_FLAG;
    }
}

package history;

import com.solrero.alrirel.speedometer.SelectionMediumSpeedMeter;
import com.solrero.alrirel.speedometer.history.HistoryActivity;

import ads.AdCompletionListener;

/**
 * Opens the trip history from the speedometer menu once the interstitial step is done.
 */
public final class HistoryCompletionListener implements AdCompletionListener {
    public final SelectionMediumSpeedMeter host;

    public HistoryCompletionListener(SelectionMediumSpeedMeter host) {
        this.host = host;
    }

    @Override
    public void onComplete() {
        HistoryActivity.Companion.start(host.activity);
    }
}

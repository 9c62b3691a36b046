package delayed;

import android.view.View;

import com.solrero.alrirel.speedometer.GpsSpeedoMeterMap;

import app.binding.SpeedometerBaseBinding;

/**
 * End of the map speedometer's intro sweep (kind 3): shows the main gauge and hides the average
 * one, as PostRunnable kind 3 does on the digital screen.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            GpsSpeedoMeterMap activity = (GpsSpeedoMeterMap) target;
            SpeedometerBaseBinding binding = activity.requireBinding();
            binding.speedometer.setVisibility(View.VISIBLE);
            binding.speedometer2.setVisibility(View.GONE);
        }
    }
}

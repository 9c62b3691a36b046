package app.runner;

import com.solrero.alrirel.speedometer.GpsSpeedMeter;

import app.binding.SpeedometerBinding2;

/**
 * Follow-up posted by DispatchRunnable kind 4 on the analog speedometer: the average gauge, swept
 * to full when the screen opened, returns to zero.
 */
public final class DeferredRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        GpsSpeedMeter speedMeter = (GpsSpeedMeter) target;
        if (speedMeter.isFinishing()) {
            return;
        }
        ((SpeedometerBinding2) speedMeter.getBinding()).avgSpeedometer.speedTo(0.0F);
    }
}

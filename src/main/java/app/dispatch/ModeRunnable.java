/*
 * Kind-switched Runnable like GuardedRunnable: mode selects what run() does with target, such as
 * cancelling a job, animating speed gauges, clearing a lookup error, marking a stream open, or
 * rethrowing target as an exception.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import app.binding.AdvancedNumberLookupBinding;
import app.binding.SpeedMeterBindingBase;

import app.net.SharedHelpers;

import com.solrero.alrirel.speedometer.GpsSpeedoMeterDigital;
import com.solrero.alrirel.std.LocalSTDAdvanced;
import com.live.mobile.location.tracker.R;

import gms.DebugLog;
import gms.ReferenceChecks;

import hints.ThreadHint;

import jobs.CancellableJob;

import remote.StreamBase;
import remote.StreamState;

import tasks.IndexedRunnable;

import support.Defaults;

public final class ModeRunnable implements Runnable {

    public final int mode;
    public final Object target;

    public ModeRunnable(Object id, int resId) {
        this.mode = resId;
        this.target = id;
    }

    @Override public final void run() {
        switch (mode) {
            case 0:
                ReferenceChecks.check(target);
                SharedHelpers.checkParameterNotNull(null, "this$0");
                throw null;
            case 1:
                androidx.work.impl.background.systemalarm.c_2.d((androidx.work.impl.background.systemalarm.c_2) target);
                return;
            case 2:
                CancellableJob job = (CancellableJob) target;
                SharedHelpers.checkParameterNotNull(job, "$job");
                // Cancels with a null cause.
                job.cancel(null);
                return;
            case 3:
                GpsSpeedoMeterDigital speedActivity = (GpsSpeedoMeterDigital) target;
                GpsSpeedoMeterDigital.Companion companion = GpsSpeedoMeterDigital.companion;
                SharedHelpers.checkParameterNotNull( speedActivity, "this$0");
                ((SpeedMeterBindingBase) speedActivity.requireBinding()).avgSpeedometer.speedTo(0.0f);
                // avgSpeedometer is driven to 0, and 2500 ms later the main thread runs
                // PostRunnable kind 3, which shows speedometer and hides avgSpeedometer.
                new Handler( Looper.getMainLooper()).postDelayed(new PostRunnable(speedActivity, 3), 2500);
                return;
            // Restores the placeholder background and clears the input's error message.
            case 4:
                LocalSTDAdvanced stdActivity = (LocalSTDAdvanced) target;
                int defaultFlag = LocalSTDAdvanced.DEFAULT_FLAG;

                        ((AdvancedNumberLookupBinding) stdActivity.binding ).placeholderView.setBackgroundResource(R.drawable.bg_tv_number_ );
                        ((AdvancedNumberLookupBinding) stdActivity.binding ).phoneNumberInput.setError(null);

                return;
            case 6:
                StreamBase.StreamCallback callback = (StreamBase.StreamCallback) target;
                // The log names the stream class and its identity hash in hex, for example
                // "(1b6d3586) Stream is open".
                DebugLog.log(1, callback.outer.getClass().getSimpleName(), "(%x) Stream is open", new Object[]{Integer.valueOf( System.identityHashCode( callback.outer))});
                StreamBase stream = callback.outer;
                // Once marked open, the stream's backoff is reset.
                stream.state = StreamState.Open;
                stream.backoff.reset();
                // The idle timer is scheduled only when none exists, so a repeated open does not
                // add a second one; it runs IndexedRunnable kind 10 after StreamBase.TIMER_DELAY.
                if (stream.idleTimer == null) {
                    stream.idleTimer = stream.queue.enqueueAfterDelay(stream.timerId, StreamBase.TIMER_DELAY, new IndexedRunnable(stream, 10));
                }
                return;
            // Also reached for mode 5, which has no case of its own: target must be a
            // RuntimeException, and it is thrown as is.
            default:
                    RuntimeException runtimeException = (RuntimeException) target;
                    ThreadHint hint = Defaults.hint;
                    throw runtimeException;

        }
    }

}

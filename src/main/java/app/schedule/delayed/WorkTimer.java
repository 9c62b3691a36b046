/*
 * Runs one timeout per token. startTimer records a DeferredAction for the token and schedules it
 * to fire after 90 minutes. cancel removes the token's runnable and, if one was found, cancels it
 * on the same RunnableScheduler. The map is only touched while holding lock, and both scheduler
 * calls run outside the lock.
 */
package app.schedule.delayed;

import app.tasks.DeferredAction;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import app.net.SharedHelpers;
import androidx.work.RunnableScheduler;

import app.scheduling.core.TimeoutListener;
import app.scheduling.core.WorkToken;

public final class WorkTimer {
    public final RunnableScheduler runnableScheduler;
    public final TimeoutListener listener;
    /**
     * 90 minutes is 90 × 60 × 1000 = 5,400,000 ms, the delay startTimer passes to
     * scheduleWithDelay.
     */
    public final long timeoutMillis = TimeUnit.MINUTES.toMillis(90);
    public final Object lock = new Object();
    /**
     * Maps each token to the runnable that was scheduled for it, so cancel can pass that same
     * object to the scheduler.
     */
    public final LinkedHashMap<WorkToken, Runnable> runnables = new LinkedHashMap<>();

    public WorkTimer(RunnableScheduler runnableScheduler, TimeoutListener listener) {
        SharedHelpers.checkParameterNotNull(runnableScheduler, "runnableScheduler");
        this.runnableScheduler = runnableScheduler;
        this.listener = listener;
    }

    public final void cancel(WorkToken token) {
        SharedHelpers.checkParameterNotNull(token, "token");
        Runnable runnable;
        synchronized (lock) {
            runnable = runnables.remove(token);
        }
        // A null result means no timer is recorded for the token, for example when cancel already
        // ran, so the scheduler is left alone.
        if (runnable != null) {
            runnableScheduler.cancel(runnable);
        }
    }

    public final void startTimer(WorkToken token) {
        DeferredAction deferredAction = new DeferredAction(this, token, 3);
        synchronized (lock) {
            // The entry is stored before scheduling, so a cancel that follows startTimer always
            // finds the runnable to cancel.
            runnables.put(token, deferredAction);
        }
        runnableScheduler.scheduleWithDelay(timeoutMillis, deferredAction);
    }
}

/*
 * Groups what delayed work needs into one holder: a scheduler, which ScheduleWorkRunnable hands
 * its work spec to when run, a RunnableScheduler, a clock, and a string-keyed runnable map. The
 * constructor only stores the three collaborators.
 */
package app.schedule.delayed;

import java.util.HashMap;

import app.scheduling.CallbackScheduler;
import app.scheduling.Clock;
import androidx.work.RunnableScheduler;

/**
 * Holds the scheduler, runnable scheduler, clock and pending runnables for delayed work.
 */
public final class DelayedWorkTracker {
    public static final String TAG = CallbackScheduler.createTag("DelayedWorkTracker");

    public final app.scheduling.core.Scheduler scheduler;
    public final RunnableScheduler runnableScheduler;
    public final Clock clock;
    /**
     * Starts empty and holds at most one runnable per key, because a put on an existing key
     * replaces the earlier value.
     */
    public final HashMap<String, Runnable> runnables = new HashMap<>();

    public DelayedWorkTracker(app.scheduling.core.Scheduler scheduler,
            RunnableScheduler runnableScheduler,
            Clock clock) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.clock = clock;
    }
}

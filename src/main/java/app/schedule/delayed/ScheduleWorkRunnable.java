package app.schedule.delayed;

import app.scheduling.CallbackScheduler;

import app.work.WorkSpec;

/**
 * {@link Runnable} that logs and hands a work spec to the tracker's scheduler.
 */
public final class ScheduleWorkRunnable implements Runnable {
    public final DelayedWorkTracker tracker;
    public final WorkSpec workSpec;

    public ScheduleWorkRunnable(DelayedWorkTracker worker, WorkSpec workSpec) {
        this.tracker = worker;
        this.workSpec = workSpec;
    }

    @Override
    public final void run() {
        CallbackScheduler.get().debug(DelayedWorkTracker.TAG, "Scheduling work " + workSpec.id);
        // Runs on whatever thread the runnable scheduler uses, logging before handing the spec to
        // the tracker's scheduler unchanged.
        tracker.scheduler.schedule(workSpec);
    }
}

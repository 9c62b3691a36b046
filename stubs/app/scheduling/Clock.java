// Stands in for androidx.work.Clock (WorkManager 2.9+, not in the served 2.8.1) as app.schedule.delayed.DelayedWorkTracker names it.
package app.scheduling;

public interface Clock {
    long currentTimeMillis();
}

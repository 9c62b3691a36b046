// Stand-in for WorkManager's WorkLauncher as app.schedule.delayed.WorkTimer and
// app.tasks.DeferredAction name it: told when a run's time limit passed (reason 3 is a timeout).
package app.scheduling.core;

public interface TimeoutListener {
    void startTimer(WorkToken token, int reason);
}

// Stands in for WorkManager's internal Scheduler (androidx.work.impl.Scheduler) as app.schedule.delayed names it.
package app.scheduling.core;

import app.work.WorkSpec;

public interface Scheduler {
    void schedule(WorkSpec... workSpecs);
}

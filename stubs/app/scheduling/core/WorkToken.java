// Stand-in for WorkManager's StartStopToken as app.schedule.delayed.WorkTimer and
// app.tasks.DeferredAction name it: identifies one run of a work item.
package app.scheduling.core;

public class WorkToken {
    public final String workSpecId;

    public WorkToken(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}

// Stands in for WorkManager's internal WorkSpec (androidx.work.impl.model.WorkSpec) as the app.schedule and app.constraints copies name it.
package app.work;

public final class WorkSpec {
    /** The network a work item needs before it may run. */
    public enum NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED }

    public final String id;
    public final boolean requiresCharging;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final NetworkType requiredNetworkType;

    public WorkSpec(String id, boolean requiresCharging, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            NetworkType requiredNetworkType) {
        this.id = id;
        this.requiresCharging = requiresCharging;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.requiredNetworkType = requiredNetworkType == null ? NetworkType.NOT_REQUIRED : requiredNetworkType;
    }
}

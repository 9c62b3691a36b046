// Stands in for WorkManager's ConstraintTracker (androidx.work.impl.constraints.trackers) as the app.constraints copies name it.
package trackers;

import android.content.Context;

public abstract class ConstraintTracker<T> {
    public final Context context;

    protected ConstraintTracker(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Reads the current system state this tracker follows. */
    public abstract T readState();
}

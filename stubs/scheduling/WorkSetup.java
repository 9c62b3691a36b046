// Stand-in for data-transport's WorkInitializer as app.handlers.ActivityCallback names it: the
// event store and the scheduler that gets one upload job per active context.
package scheduling;

import com.google.android.datatransport.runtime.TransportContext;

import storage.EventStore;

public class WorkSetup {
    public interface Scheduler {
        void schedule(TransportContext context, int attemptNumber);
    }

    public final EventStore store;
    public final Scheduler scheduler;

    public WorkSetup(EventStore store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}

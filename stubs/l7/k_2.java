// Stand-in for transport-runtime's shrunk l7.k_2 (scheduling.jobscheduling.Uploader): holds what it uploads with.
package l7;

import android.content.Context;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

import g7.e_2;
import m7.c_2;
import m7.d_2;

/**
 * Only holds these nine collaborators; unlike transport-runtime's Uploader, it has no upload
 * methods.
 */
public final class k_2 {
    public final Context context;
    public final e_2 backendRegistry;
    public final d_2 eventStore;
    public final n_2 workScheduler;
    public final Executor executor;
    public final SynchronizationGuard guard;
    public final Clock clock;
    public final Clock uptimeClock;
    public final c_2 clientHealthMetricsStore;

    public k_2(Context context, e_2 backendRegistry, d_2 eventStore, n_2 workScheduler, Executor executor,
            SynchronizationGuard guard, Clock clock, Clock uptimeClock, c_2 clientHealthMetricsStore) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}

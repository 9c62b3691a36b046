// Stand-in for WorkManager's SystemAlarmDispatcher (work-runtime internals) as the dispatch runnables call it.
package androidx.work.impl.background.systemalarm;

public final class c_2 {
    public int processed;
    public int dequeued;

    /** Processes the next command. */
    public static void b(c_2 dispatcher) {
        dispatcher.processed++;
    }

    /** Takes the next command off the queue. */
    public static void d(c_2 dispatcher) {
        dispatcher.dequeued++;
    }
}

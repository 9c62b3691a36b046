// Stand-in for the library job queue as app.listeners2.CallbackDispatcher names it: a queued job
// runs when the task it waited for completes.
package jobs;

public final class JobQueue {
    public interface Job {
        void execute();
    }

    private JobQueue() {
    }
}

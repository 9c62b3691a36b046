// Stand-in for kotlinx.coroutines.Job as ModeRunnable kind 2 calls it.
package jobs;

public interface CancellableJob {
    void cancel(Object cause);
}

// Stand-in for Firestore's AbstractStream as ModeRunnable kind 6 uses it: open state, backoff and idle timer.
package remote;

public class StreamBase {
    public static final long TIMER_DELAY = 60000L;

    public StreamState state = StreamState.Initial;
    public final Backoff backoff = new Backoff();
    public Object idleTimer;
    public final Queue queue = new Queue();
    public final Object timerId = "stream_idle";

    public static final class Backoff {
        public long currentDelayMs;

        public void reset() {
            currentDelayMs = 0L;
        }
    }

    /** Firestore's AsyncQueue: runs a task after a delay on the main looper. */
    public static final class Queue {
        public Object enqueueAfterDelay(Object timerId, long delayMs, Runnable task) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(task, delayMs);
            return task;
        }
    }

    public static final class StreamCallback {
        public final StreamBase outer;

        public StreamCallback(StreamBase outer) {
            this.outer = outer;
        }
    }
}

// Stand-in for Firestore's GrpcCallProvider as PairRunnable's default kind uses it.
package remote;

import java.util.concurrent.ExecutorService;

public class CallProvider {
    public final ExecutorService workQueue;
    public boolean timerCancelled;

    public CallProvider(ExecutorService workQueue) {
        this.workQueue = workQueue;
    }

    public void cancelTimer() {
        timerCancelled = true;
    }
}

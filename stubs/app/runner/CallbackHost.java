// Stand-in for the library host of a pending one-shot callback as app.runner.DispatchRunnable kind
// 0 names it: the runnable is run once and then cleared.
package app.runner;

public final class CallbackHost {
    private CallbackHost() {
    }

    public static final class PendingCallback {
        public Runnable runnable;

        public PendingCallback(Runnable runnable) {
            this.runnable = runnable;
        }
    }
}

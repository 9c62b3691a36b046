// Stand-in for Room's TransactionExecutor as app.tasks.DeferredAction kind 2 names it: runs queued
// commands one after another on the wrapped executor.
package app.dispatch;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class TaskQueue {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public synchronized void execute(Runnable command) {
        tasks.offer(new app.tasks.DeferredAction(command, this, 2));
        if (active == null) {
            runNext();
        }
    }

    public synchronized void runNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}

// Stand-in for io.reactivex.rxjava3.schedulers.Schedulers (rxjava, not in the build): io() runs
// work on a pool of daemon threads.
package io.reactivex.rxjava3.schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

public final class Schedulers {
    private static final ExecutorService IO_POOL = Executors.newCachedThreadPool(run -> {
        Thread thread = new Thread(run, "RxCachedThreadScheduler");
        thread.setDaemon(true);
        return thread;
    });

    private static final Scheduler IO = new Scheduler() {
        @Override
        public Disposable scheduleDirect(Runnable run) {
            final Future<?> future = IO_POOL.submit(run);
            return new Disposable() {
                @Override
                public void dispose() {
                    future.cancel(true);
                }

                @Override
                public boolean isDisposed() {
                    return future.isCancelled();
                }
            };
        }
    };

    private Schedulers() {
    }

    public static Scheduler io() {
        return IO;
    }
}

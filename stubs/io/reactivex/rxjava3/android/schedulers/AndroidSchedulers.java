// Stand-in for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers (rxandroid, not in the
// build): mainThread() posts work to the main looper.
package io.reactivex.rxjava3.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

public final class AndroidSchedulers {
    private static final Scheduler MAIN = new Scheduler() {
        @Override
        public Disposable scheduleDirect(Runnable run) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(run);
            return new Disposable() {
                private boolean disposed;

                @Override
                public void dispose() {
                    disposed = true;
                    handler.removeCallbacks(run);
                }

                @Override
                public boolean isDisposed() {
                    return disposed;
                }
            };
        }
    };

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return MAIN;
    }
}

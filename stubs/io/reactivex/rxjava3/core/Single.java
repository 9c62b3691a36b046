// Stand-in for io.reactivex.rxjava3.core.Single (rxjava, not in the build): one value from a
// Callable, computed on the subscribeOn scheduler and delivered on the observeOn scheduler.
package io.reactivex.rxjava3.core;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.disposables.Disposable;

public final class Single<T> {
    private final Callable<? extends T> callable;
    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;

    private Single(Callable<? extends T> callable, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.callable = callable;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    public static <T> Single<T> fromCallable(Callable<? extends T> callable) {
        return new Single<>(callable, null, null);
    }

    public Single<T> subscribeOn(Scheduler scheduler) {
        return new Single<>(callable, scheduler, observeScheduler);
    }

    public Single<T> observeOn(Scheduler scheduler) {
        return new Single<>(callable, subscribeScheduler, scheduler);
    }

    /** Subscribes with two callbacks; a callback that throws is rethrown as a RuntimeException. */
    public Disposable subscribe(io.reactivex.rxjava3.functions.Consumer<? super T> onSuccess,
                                io.reactivex.rxjava3.functions.Consumer<? super Throwable> onError) {
        return subscribe(new SingleObserver<T>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(T t) {
                try {
                    onSuccess.accept(t);
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    onError.accept(e);
                } catch (Throwable inner) {
                    throw new RuntimeException(inner);
                }
            }
        });
    }

    public Disposable subscribe(SingleObserver<? super T> observer) {
        final AtomicBoolean disposed = new AtomicBoolean(false);
        Disposable disposable = new Disposable() {
            @Override
            public void dispose() {
                disposed.set(true);
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        };
        observer.onSubscribe(disposable);
        Runnable work = () -> {
            T value;
            try {
                value = callable.call();
            } catch (Throwable e) {
                deliver(() -> {
                    if (!disposed.get()) {
                        observer.onError(e);
                    }
                });
                return;
            }
            final T result = value;
            deliver(() -> {
                if (!disposed.get()) {
                    observer.onSuccess(result);
                }
            });
        };
        if (subscribeScheduler != null) {
            subscribeScheduler.scheduleDirect(work);
        } else {
            work.run();
        }
        return disposable;
    }

    private void deliver(Runnable signal) {
        if (observeScheduler != null) {
            observeScheduler.scheduleDirect(signal);
        } else {
            signal.run();
        }
    }
}

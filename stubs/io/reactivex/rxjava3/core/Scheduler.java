// Stand-in for io.reactivex.rxjava3.core.Scheduler (rxjava, not in the build): runs work somewhere.
package io.reactivex.rxjava3.core;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class Scheduler {
    public abstract Disposable scheduleDirect(Runnable run);
}

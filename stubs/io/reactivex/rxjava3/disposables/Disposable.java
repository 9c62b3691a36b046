// Stand-in for io.reactivex.rxjava3.disposables.Disposable (rxjava, not in the build).
package io.reactivex.rxjava3.disposables;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}

// Stand-in for com.google.firebase.inject.Deferred (firebase-components, not in the build): a value
// that may become available later.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }

    void whenAvailable(DeferredHandler<T> handler);
}

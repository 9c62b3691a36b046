// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package dispatch;

import coroutines.Resumable;

public final class Dispatcher {
    private Dispatcher() {}

    /** Resumes the continuation with the value on the current thread; onCancellation may be null. */
    public static void resumeCancellable(Resumable continuation, Object value, Runnable onCancellation) {
        continuation.resumeWith(value);
    }
}

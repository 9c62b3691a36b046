// Stand-in for kotlinx-coroutines' CoroutineContextKt under its shrunk name ng.v_2: d is updateUndispatchedCompletion,
// which hands the thread state to an undispatched coroutine; x0 is its clearThreadContext.
package ng;

import yf.d_2;
import yf.f_2;

public final class v_2 {
    private v_2() {
    }

    public static Undispatched<?> d(d_2<?> continuation, f_2 context, Object oldValue) {
        if (!(continuation instanceof Undispatched)) {
            return null;
        }
        Undispatched<?> completion = (Undispatched<?>) continuation;
        completion.savedContext = context;
        completion.savedOldValue = oldValue;
        return completion;
    }

    /** UndispatchedCoroutine: keeps the thread state to restore until it completes. */
    public abstract static class Undispatched<T> implements d_2<T> {
        f_2 savedContext;
        Object savedOldValue;

        /** True when the state was still held here, so the caller must restore it. */
        public boolean x0() {
            boolean held = savedContext != null;
            savedContext = null;
            savedOldValue = null;
            return held;
        }
    }
}

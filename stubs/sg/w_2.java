// Stand-in for kotlinx-coroutines' ThreadContextKt under its shrunk name sg.w_2: c is updateThreadContext,
// a is restoreThreadContext, a_5 is NO_THREAD_ELEMENTS (what c returns when there is nothing to set).
package sg;

import yf.f_2;

public final class w_2 {
    public static final Object a_5 = new Object();
    private static final ThreadLocal<Object> current = new ThreadLocal<>();

    private w_2() {
    }

    public static Object c(f_2 context, Object countOrElement) {
        if (countOrElement == null || Integer.valueOf(0).equals(countOrElement)) {
            return a_5;
        }
        Object oldValue = current.get();
        current.set(countOrElement);
        return oldValue;
    }

    public static void a(f_2 context, Object oldState) {
        if (oldState != a_5) {
            current.set(oldState);
        }
    }
}

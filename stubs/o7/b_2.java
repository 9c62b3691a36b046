// Stand-in for transport-runtime's shrunk o7.b_2 (time.TimeModule_EventClockFactory): provides the wall clock.
package o7;

import com.google.android.datatransport.runtime.time.Clock;

public final class b_2 implements uf.a_2<Clock> {
    /** Holder of the single instance. */
    public static final class a_2 {
        public static final b_2 a = new b_2();
    }

    @Override
    public Clock get() {
        return System::currentTimeMillis;
    }
}

// Stand-in for transport-runtime's shrunk o7.c_2 (time.TimeModule_UptimeClockFactory): provides the uptime clock.
package o7;

import android.os.SystemClock;

import com.google.android.datatransport.runtime.time.Clock;

public final class c_2 implements uf.a_2<Clock> {
    /** Holder of the single instance. */
    public static final class a_2 {
        public static final c_2 a = new c_2();
    }

    @Override
    public Clock get() {
        return SystemClock::elapsedRealtime;
    }
}

// Stand-in for Room's AutoCloser (room-runtime internals, fields not accessible under the served class) as GuardedRunnable kind 0 reads it.
package androidx.room;

import java.io.Closeable;

public final class c_2 {
    public final Object m = new Object();
    public boolean g;
    public Closeable h;
    public final b_2 i = new b_2(0);

    /** Room's ObservedTableTracker: which tables are observed and whether triggers need a sync. */
    public static final class b_2 {
        public final boolean[] b;
        public boolean d;

        public b_2(int tableCount) {
            this.b = new boolean[tableCount];
        }
    }
}

// Stand-in for kotlinx-coroutines' StateFlow fusing (fuseStateFlow) under the shrunk name b9.yn0: e puts a
// buffer with the given context, capacity and overflow policy over a state flow.
package b9;

public final class yn0 {
    private yn0() {
    }

    public static qg.f_2<Object> e(qg.q0_2<?> upstream, yf.f_2 context, int capacity, pg.a_2 onBufferOverflow) {
        return new Buffered(upstream, context, capacity, onBufferOverflow);
    }

    /** A channel flow over the upstream state flow. */
    static final class Buffered implements qg.f_2<Object> {
        final qg.q0_2<?> upstream;
        final yf.f_2 context;
        final int capacity;
        final pg.a_2 onBufferOverflow;

        Buffered(qg.q0_2<?> upstream, yf.f_2 context, int capacity, pg.a_2 onBufferOverflow) {
            this.upstream = upstream;
            this.context = context;
            this.capacity = capacity;
            this.onBufferOverflow = onBufferOverflow;
        }
    }
}

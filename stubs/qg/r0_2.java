// Stand-in for kotlinx-coroutines' StateFlowImpl under its shrunk name qg.r0_2: a state flow holding its value.
package qg;

public final class r0_2<T> implements e0_2<T> {
    private volatile Object state;

    public r0_2(Object initialState) {
        this.state = initialState;
    }
}

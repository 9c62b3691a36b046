// Stand-in for kotlinx-coroutines' DispatchedContinuation under its shrunk name sg.g_2: the wrapped continuation (y)
// and its thread-context count or element (A). There is no dispatcher here, so it resumes in place.
package sg;

import yf.d_2;
import yf.f_2;

public class g_2<T> implements d_2<T> {
    public final d_2<T> y;
    public Object A;

    public g_2(d_2<T> continuation, Object countOrElement) {
        this.y = continuation;
        this.A = countOrElement;
    }

    @Override
    public f_2 getContext() {
        return y.getContext();
    }

    @Override
    public void f(Object result) {
        y.f(result);
    }
}

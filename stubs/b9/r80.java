// Stand-in for AdMob's shrunk b9.r80 (a c72 wrapping another with its configuration and listener).
package b9;

public final class r80 implements c72 {
    public final Object w;
    public final c72 inner;
    public final Object J;
    public final Object K;
    public final w80 config;
    public final xc0 listener;

    public r80(Object w, c72 inner, Object J, Object K, w80 config, xc0 listener) {
        this.w = w;
        this.inner = inner;
        this.J = J;
        this.K = K;
        this.config = config;
        this.listener = listener;
    }
}

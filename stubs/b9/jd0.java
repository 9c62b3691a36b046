// Stand-in for AdMob's shrunk merged class b9.jd0, built by kind; only constructed.
package b9;

public final class jd0 {
    private final int kind;

    public jd0(int kind) {
        this.kind = kind;
    }
}

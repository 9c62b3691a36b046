// Stand-in for AdMob's shrunk merged class b9.kd0, built by kind; only constructed.
package b9;

public final class kd0 {
    private final int kind;

    public kd0(int kind) {
        this.kind = kind;
    }
}

// Stand-in for AdMob's shrunk merged class b9.on, built by kind; only constructed.
package b9;

public final class on {
    private final int kind;

    public on(int kind) {
        this.kind = kind;
    }
}

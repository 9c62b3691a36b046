// Stand-in for AdMob's shrunk b9.xc0 (a listener over a w80, of a given kind).
package b9;

public final class xc0 {
    public final w80 config;
    public final int kind;

    public xc0(w80 config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}

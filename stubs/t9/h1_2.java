// Stand-in for the shrunk Play-services measurement flag registry t9.h1_2: b is one of its flags.
package t9;

public final class h1_2 {
    public static final g1 b = new g1();

    private h1_2() {
    }
}

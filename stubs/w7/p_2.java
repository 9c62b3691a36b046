// Stand-in for AdMob's shrunk w7.p_2 (the ads SDK's singletons): C.c is its utilities.
package w7;

import a8.n1_2;

public final class p_2 {
    public static final p_2 C = new p_2();

    public final n1_2 c = new n1_2();
}

// Stand-in for AdMob's shrunk x7.r_2 (the ads client singletons): d.c reads feature flags.
package x7;

import b9.gn;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    /** Flag reader; nothing overrides a flag here, so each gives its default. */
    public static final class Flags {
        public Object a(gn flag) {
            return flag.h();
        }
    }
}

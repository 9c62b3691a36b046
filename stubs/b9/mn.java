// Stand-in for AdMob's shrunk b9.mn (a holder of feature flags): the flag that AdCacheHolder reads.
package b9;

public final class mn {
    /** No value is configured here, so the default is null. */
    public static final gn a = new gn(null);

    private mn() {
    }
}

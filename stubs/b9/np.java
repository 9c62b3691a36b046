// Stand-in for AdMob's shrunk b9.np (a holder of feature flags): the flag that AdCacheHolder reads.
package b9;

public final class np {
    /** No value is configured here, so the default is null. */
    public static final gn a = new gn(null);

    private np() {
    }
}

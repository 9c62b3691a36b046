// Stand-in for AdMob's shrunk b9.vq1 (its bundled ExoPlayer Util): areEqual.
package b9;

import java.util.Objects;

public final class vq1 {
    private vq1() {
    }

    public static boolean e(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

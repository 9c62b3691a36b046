// Stands in for Lottie's com.airbnb.lottie.utils.MiscUtils: the shared point and clamp.
package p5;

import android.graphics.PointF;

public final class g_2 {
    public static final PointF a = new PointF();

    private g_2() {
    }

    /** Clamps value to min..max. */
    public static float b(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}

// Stands in for Lottie's com.airbnb.lottie.value.Keyframe, under the shrunk name and field names the
// copies in lottie/animation read.
package q5;

import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class a_2<T> {
    /** Marks a progress or unboxed value that is not computed yet. */
    private static final float UNSET = -3.9876458E6f;

    private final LottieComposition composition;
    /** Start and end values. */
    public final T b;
    public T c;
    /** Easing of the whole keyframe, and of the x and y axes when split. */
    public final Interpolator d;
    public final Interpolator e;
    public final Interpolator f;
    /** Start frame, and end frame (null: runs to the end). */
    public final float g;
    public Float h;
    /** Unboxed start and end values, filled in by FloatKeyframeAnimation. */
    public float i = UNSET;
    public float j = UNSET;
    private float startProgress = UNSET;
    private float endProgress = UNSET;

    public a_2(LottieComposition composition, T startValue, T endValue, Interpolator interpolator,
               Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.b = startValue;
        this.c = endValue;
        this.d = interpolator;
        this.e = xInterpolator;
        this.f = yInterpolator;
        this.g = startFrame;
        this.h = endFrame;
    }

    /** End progress (0..1) within the composition. */
    public float a() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == UNSET) {
            endProgress = h == null ? 1f : b() + (h - g) / composition.getDurationFrames();
        }
        return endProgress;
    }

    /** Start progress (0..1) within the composition. */
    public float b() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == UNSET) {
            startProgress = (g - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    /** A keyframe without any easing holds its start value. */
    public boolean c() {
        return d == null && e == null && f == null;
    }
}

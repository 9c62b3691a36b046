// Stands in for Lottie's com.airbnb.lottie.value.LottieValueCallback, bound to the animation copies
// of this package (the real one links to Lottie's own BaseKeyframeAnimation).
package lottie.animation;

public class ValueCallback {
    public final q5.b_2 frameInfo = new q5.b_2();
    /** The animation this callback is set on; kept by BaseKeyframeAnimation.setValueCallback. */
    public BaseKeyframeAnimation animation;
    public Object value;

    public ValueCallback() {
    }

    public ValueCallback(Object value) {
        this.value = value;
    }

    /** The value for the frame; a null result lets the animation use its keyframes. */
    public Object computeValue(q5.b_2 frameInfo) {
        return value;
    }

    public final Object resolveValue(float startFrame, Float endFrame, Object startValue, Object endValue,
                                     float interpolatedKeyframeProgress, float linearKeyframeProgress, float overallProgress) {
        return computeValue(frameInfo.set(startFrame, endFrame, startValue, endValue,
                interpolatedKeyframeProgress, linearKeyframeProgress, overallProgress));
    }
}

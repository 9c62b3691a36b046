// Stands in for Lottie's com.airbnb.lottie.model.animatable.AnimatableFloatValue: float keyframes that
// make a float animation.
package j5;

import java.util.List;

import lottie.animation.BaseKeyframeAnimation;
import lottie.animation.FloatKeyframeAnimation;

public class b_2 {
    public final List<q5.a_2<Float>> keyframes;

    public b_2(List<q5.a_2<Float>> keyframes) {
        this.keyframes = keyframes;
    }

    @SuppressWarnings("unchecked")
    public BaseKeyframeAnimation<Float, Float> d() {
        return new FloatKeyframeAnimation(keyframes);
    }
}

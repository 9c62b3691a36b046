// Stands in for Lottie's com.airbnb.lottie.model.animatable.AnimatableColorValue: color keyframes that
// make a color animation.
package j5;

import java.util.List;

import lottie.animation.BaseKeyframeAnimation;
import lottie.animation.ColorKeyframeAnimation;

public class a_2 {
    public final List<q5.a_2<Integer>> keyframes;

    public a_2(List<q5.a_2<Integer>> keyframes) {
        this.keyframes = keyframes;
    }

    @SuppressWarnings("unchecked")
    public BaseKeyframeAnimation<Integer, Integer> d() {
        return new ColorKeyframeAnimation(keyframes);
    }
}

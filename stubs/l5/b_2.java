// Stands in for Lottie's com.airbnb.lottie.model.layer.BaseLayer: the layer that owns and drives its
// animations.
package l5;

import java.util.ArrayList;
import java.util.List;

import lottie.animation.BaseKeyframeAnimation;

public class b_2 {
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

    /** Adds an animation that this layer drives; null is ignored. */
    public void e(BaseKeyframeAnimation<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }
}

// Stands in for Lottie's com.airbnb.lottie.animation.keyframe.KeyframeAnimation (keyframe and value
// of one type), under the name the animation copies of this package extend.
package lottie.animation;

import java.util.List;

public abstract class PreviewEvent<T> extends BaseKeyframeAnimation<T, T> {
    public PreviewEvent(List<? extends q5.a_2<T>> keyframes) {
        super(keyframes);
    }
}

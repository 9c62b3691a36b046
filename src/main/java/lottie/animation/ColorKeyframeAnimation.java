/*
 * Produces an animated integer color. getValueInternal boxes getIntValue, which prefers a non-null
 * result from the value callback; otherwise it passes the keyframe's b and c values to wd_2.y,
 * with p5.g_2.b applied to the progress and bounds 0 and 1.
 */
package lottie.animation;

import b9.wd_2;

import java.util.List;

public final class ColorKeyframeAnimation extends PreviewEvent {
   public ColorKeyframeAnimation(List list) {
      super(list);
   }

   public final int getIntValue(q5.a_2<Integer> keyframe, float keyframeProgress) {
      // Both b and c must be present, or an IllegalStateException is thrown before any callback
      // runs.
      if(keyframe.b == null || keyframe.c == null) {
         throw new IllegalStateException("Missing values for keyframe.");
      }

      ValueCallback callback = this.valueCallback;
      if(callback != null) {
         Integer value = (Integer) callback.resolveValue(keyframe.g, keyframe.h, (Integer) keyframe.b, (Integer) keyframe.c, keyframeProgress, this.getLinearCurrentKeyframeProgress(), this.progress);
         if(value != null) {
            return value;
         }
      }

      return wd_2.y(p5.g_2.b(keyframeProgress, 0.0F, 1.0F), keyframe.b.intValue(), keyframe.c.intValue());
   }

   @Override
   public final Object getValueInternal(q5.a_2 keyframe, float keyframeProgress) {
      return Integer.valueOf(this.getIntValue(keyframe, keyframeProgress));
   }
}

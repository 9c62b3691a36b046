/*
 * Produces animated float values. getFloatValue prefers a non-null result from the value callback;
 * otherwise it caches the keyframe's start and end floats on the keyframe and combines them with
 * the progress through d0_2.a.
 */
package lottie.animation;

import android.graphics.PointF;

import app.runner.d0_2;

import java.util.List;

public final class FloatKeyframeAnimation extends PreviewEvent {
   public FloatKeyframeAnimation(List list) {
      super(list);
   }

   public final float getFloatValue(q5.a_2<Float> keyframe, float keyframeProgress) {
      if(keyframe.b == null || keyframe.c == null) {
         throw new IllegalStateException("Missing values for keyframe.");
      }

      ValueCallback callback = this.valueCallback;
      if(callback != null) {
         Float value = (Float) callback.resolveValue(keyframe.g, keyframe.h, (Float) keyframe.b, (Float) keyframe.c, keyframeProgress, this.getLinearCurrentKeyframeProgress(), this.progress);
         if(value != null) {
            return value;
         }
      }

      // -3.9876458E6 marks a start or end value that is not cached yet
      if(keyframe.i == -3.9876458E6f) {
         // Caching on the keyframe itself lets later calls skip unboxing b and c, but the cached
         // copies are not refreshed if b or c change.
         keyframe.i = keyframe.b.floatValue();
      }

      float startValue = keyframe.i;
      if(keyframe.j == -3.9876458E6f) {
         keyframe.j = keyframe.c.floatValue();
      }

      float endValue = keyframe.j;
      PointF point = p5.g_2.a;
      return d0_2.a(endValue, startValue, keyframeProgress, startValue);
   }

   @Override
   public final Object getValueInternal(q5.a_2 keyframe, float keyframeProgress) {
      return Float.valueOf(this.getFloatValue(keyframe, keyframeProgress));
   }

   /**
    * Reads the current keyframe directly, bypassing getValue's cache and split-dimension path.
    */
   public final float getCurrentValue() {
      return this.getFloatValue(this.getCurrentKeyframe(), this.getInterpolatedCurrentKeyframeProgress());
   }
}

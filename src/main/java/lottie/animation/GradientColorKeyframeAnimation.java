/*
 * Interpolates gradient colors between keyframes into a single reusable gradientColor object. For
 * each index it writes a[i] from d0_2.a and b[i] from wd_2.y.
 */
package lottie.animation;

import android.graphics.PointF;

import b9.wd_2;

import bc.a0_2;

import app.runner.d0_2;

import java.util.List;

public final class GradientColorKeyframeAnimation extends PreviewEvent {
   public final k5.c_2 gradientColor;

   public GradientColorKeyframeAnimation(List list) {
      super(list);
      int size = 0;
      // The object is sized from the first keyframe's start value, or 0 entries if that value is
      // null. An empty list throws here, and a keyframe with more entries than the first would
      // overrun the arrays.
      k5.c_2 firstValue = (k5.c_2) ((q5.a_2) list.get(0)).b;
      if(firstValue != null) {
         size = firstValue.b.length;
      }

      this.gradientColor = new k5.c_2(new float[size], new int[size]);
   }

   @Override
   public final Object getValueInternal(q5.a_2 keyframe, float keyframeProgress) {
      k5.c_2 startColor = (k5.c_2) keyframe.b;
      k5.c_2 endColor = (k5.c_2) keyframe.c;
      if(startColor.b.length != endColor.b.length) {
         throw new IllegalArgumentException(a0_2.c(android.support.v4.media.a_2.a("Cannot interpolate between gradients. Lengths vary (")
                 .append(startColor.b.length).append(" vs "), endColor.b.length, ")"));
      }

      for(int i = 0; i < startColor.b.length; i++) {
         float startPosition = startColor.a[i];
         float endPosition = endColor.a[i];
         PointF point = p5.g_2.a;
         this.gradientColor.a[i] = d0_2.a(endPosition, startPosition, keyframeProgress, startPosition);
         this.gradientColor.b[i] = wd_2.y(keyframeProgress, startColor.b[i], endColor.b[i]);
      }

      // The same object is returned on every call, so an earlier result changes when the next one
      // is computed.
      return this.gradientColor;
   }
}

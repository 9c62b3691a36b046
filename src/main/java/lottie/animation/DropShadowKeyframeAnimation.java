/*
 * Combines five animations (color, opacity, direction, distance and blur) into a shadow layer on a
 * Paint. The constructor builds each animation from the effect, listens to it, and hands it to the
 * layer. Any change marks the shadow dirty and is forwarded to the owning listener, and applyTo
 * recomputes the shadow only when it is dirty. The callback setters forward to the matching
 * animation, with opacity rescaled on the way.
 */
package lottie.animation;

import android.graphics.Color;
import android.graphics.Paint;

public final class DropShadowKeyframeAnimation implements BaseKeyframeAnimation.AnimationListener {
   public final ColorKeyframeAnimation colorAnimation;
   /**
    * Starts true so the first applyTo writes the shadow; any change in a component sets it again.
    */
   public boolean dirty = true;
   public final FloatKeyframeAnimation opacityAnimation;
   public final FloatKeyframeAnimation directionAnimation;
   public final FloatKeyframeAnimation distanceAnimation;
   public final FloatKeyframeAnimation blurAnimation;
   public final BaseKeyframeAnimation.AnimationListener listener;

   public DropShadowKeyframeAnimation(BaseKeyframeAnimation.AnimationListener listener, l5.b_2 layer, n5.h_2 effect) {
      super();
      this.listener = listener;
      // Each effect property yields an animation that is cast to its concrete type, given this
      // object as listener and passed to layer.e. An animation of another type throws
      // ClassCastException here.
      BaseKeyframeAnimation<Integer, Integer> color = ((j5.a_2) effect.u).d();
      this.colorAnimation = (ColorKeyframeAnimation) color;
      color.addUpdateListener(this);
      layer.e(color);
      BaseKeyframeAnimation<Float, Float> opacity = ((j5.b_2) effect.v).d();
      this.opacityAnimation = (FloatKeyframeAnimation) opacity;
      opacity.addUpdateListener(this);
      layer.e(opacity);
      BaseKeyframeAnimation<Float, Float> direction = ((j5.b_2) effect.w).d();
      this.directionAnimation = (FloatKeyframeAnimation) direction;
      direction.addUpdateListener(this);
      layer.e(direction);
      BaseKeyframeAnimation<Float, Float> distance = ((j5.b_2) effect.x).d();
      this.distanceAnimation = (FloatKeyframeAnimation) distance;
      distance.addUpdateListener(this);
      layer.e(distance);
      BaseKeyframeAnimation<Float, Float> blur = ((j5.b_2) effect.y).d();
      this.blurAnimation = (FloatKeyframeAnimation) blur;
      blur.addUpdateListener(this);
      layer.e(blur);
   }

   /**
    * Values are read only when something has changed since the last call; otherwise the paint
    * keeps its previous shadow.
    */
   public final void applyTo(Paint paint) {
      if(!this.dirty) {
         return;
      }

      this.dirty = false;
      // Direction is given in degrees
      double directionRadians = ((Float) this.directionAnimation.getValue()).floatValue() * 0.017453292519943295;
      float distance = (Float) this.distanceAnimation.getValue();
      float x = (float) Math.sin(directionRadians) * distance;
      // Adding pi negates the cosine, so direction 0 with distance 10 gives offset (0, -10), and
      // direction 90 gives roughly (10, 0).
      float y = (float) Math.cos(directionRadians + 3.141592653589793) * distance;
      int baseColor = (Integer) this.colorAnimation.getValue();
      // The opacity value is rounded and used directly as alpha, so it is expected on the 0 to 255
      // scale; for example, 127.5 becomes 128.
      int argb = Color.argb(Math.round(((Float) this.opacityAnimation.getValue()).floatValue()), Color.red(baseColor), Color.green(baseColor),
              Color.blue(baseColor));
      paint.setShadowLayer(((Float) this.blurAnimation.getValue()).floatValue(), x, y, argb);
   }

   public final void setColorCallback(ValueCallback callback) {
      this.colorAnimation.setValueCallback(callback);
   }

   @Override
   public final void onValueChanged() {
      // Marking dirty before forwarding ensures the owner's next applyTo picks up the new values.
      this.dirty = true;
      this.listener.onValueChanged();
   }

   public final void setDirectionCallback(ValueCallback callback) {
      this.directionAnimation.setValueCallback(callback);
   }

   public final void setDistanceCallback(ValueCallback callback) {
      this.distanceAnimation.setValueCallback(callback);
   }

   public final void setOpacityCallback(ValueCallback callback) {
      if(callback == null) {
         this.opacityAnimation.setValueCallback(null);
         return;
      }

      // Scales the percentage opacity to the 0..255 alpha range
      this.opacityAnimation.setValueCallback(new ValueCallback() {
         @Override
         public Object computeValue(q5.b_2 frameInfo) {
            Float value = (Float) callback.computeValue(frameInfo);
            // For example, an opacity of 50 becomes 127.5. A null result passes through unchanged.
            return value == null ? null : Float.valueOf(value.floatValue() * 2.55F);
         }
      });
   }

   public final void setBlurCallback(ValueCallback callback) {
      this.blurAnimation.setValueCallback(callback);
   }
}

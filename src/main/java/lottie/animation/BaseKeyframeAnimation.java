/*
 * Tracks a progress value over a set of keyframes and turns it into an animated value of type A.
 * The constructor picks a KeyframeSource based on how many keyframes there are. setProgress clamps
 * the new progress to the source's start and end, stores it, and tells every update listener if
 * the source agrees. getValue reads the current keyframe, computes the linear progress within it,
 * and asks the subclass for the value. It reuses the last value when no value callback is set and
 * the source reports its cache valid.
 */
package lottie.animation;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation<K, A> {
   /**
    * Listeners are kept in insertion order with duplicates allowed, and notifyListeners calls each
    * one by index.
    */
   public final ArrayList listeners;
   /**
    * When true, linear keyframe progress reads as 0 regardless of the stored progress.
    */
   public boolean ignoreCache = false;
   public final KeyframeSource<K> keyframes;
   /**
    * setProgress stores only values clamped to the source's start and end.
    */
   public float progress = 0.0F;
   public A cachedValue;
   /**
    * Start and end progress hold -1 until they are first read from the source. After that the
    * cached value is reused, so later changes to the keyframe bounds are not seen.
    */
   public float cachedStartProgress;
   public float cachedEndProgress;
   public ValueCallback valueCallback;

   public BaseKeyframeAnimation(List<? extends q5.a_2<K>> list) {
      super();
      this.listeners = new ArrayList<>(1);
      this.cachedValue = null;
      this.cachedStartProgress = -1.0f;
      this.cachedEndProgress = -1.0f;
      // An empty list gets EmptyKeyframeSource, one keyframe gets SingleKeyframeSource, and two or
      // more get ListKeyframeSource.
      this.keyframes = list.isEmpty() ? new EmptyKeyframeSource<>() : (list.size() == 1 ? new SingleKeyframeSource<>(list) : new ListKeyframeSource<>(list));
   }

   /**
    * Progress outside the range is clamped: with keyframes spanning 0.2 to 0.8, setProgress(0.1)
    * stores 0.2 and setProgress(0.9) stores 0.8. An empty source ignores the call, and an
    * unchanged value returns before listeners are considered.
    */
   public void setProgress(float newProgress) {
      if(this.keyframes.isEmpty()) {
         return;
      }

      if(this.cachedStartProgress == -1.0f) {
         this.cachedStartProgress = this.keyframes.getStartProgress();
      }

      float startProgress = this.cachedStartProgress;
      if(newProgress < startProgress) {
         if(startProgress == -1.0f) {
            this.cachedStartProgress = this.keyframes.getStartProgress();
         }

         newProgress = this.cachedStartProgress;
      } else if(newProgress > this.getEndProgress()) {
         newProgress = this.getEndProgress();
      }

      if(newProgress == this.progress) {
         return;
      }

      this.progress = newProgress;
      // ListKeyframeSource moves its current keyframe during this call, so it must run before
      // getValue reads the keyframe for the new progress.
      if(this.keyframes.shouldNotify(newProgress)) {
         this.notifyListeners();
      }
   }

   /**
    * Clearing the old callback's animation link first keeps each callback tied to at most one
    * animation. Passing null only detaches.
    */
   public final void setValueCallback(ValueCallback callback) {
      ValueCallback previous = this.valueCallback;
      if(previous != null) {
         previous.animation = null;
      }

      this.valueCallback = callback;
      if(callback != null) {
         callback.animation = this;
      }
   }

   public final void addUpdateListener(AnimationListener listener) {
      this.listeners.add(listener);
   }

   public final q5.a_2<K> getCurrentKeyframe() {
      return this.keyframes.getCurrentKeyframe();
   }

   public float getEndProgress() {
      if(this.cachedEndProgress == -1.0f) {
         this.cachedEndProgress = this.keyframes.getEndProgress();
      }

      return this.cachedEndProgress;
   }

   /**
    * Returns 0 when the keyframe is null or its c() is true; otherwise the linear progress goes
    * through keyframe.d's getInterpolation.
    */
   public final float getInterpolatedCurrentKeyframeProgress() {
      q5.a_2<K> keyframe = this.getCurrentKeyframe();
      if(keyframe != null && !keyframe.c()) {
         return keyframe.d.getInterpolation(this.getLinearCurrentKeyframeProgress());
      }

      return 0.0f;
   }

   public final float getLinearCurrentKeyframeProgress() {
      if(this.ignoreCache) {
         return 0.0f;
      }

      q5.a_2<K> keyframe = this.getCurrentKeyframe();
      if(keyframe.c()) {
         return 0.0f;
      }

      // The result is the fraction of the keyframe's span already passed. With b() 0.2, a() 0.6
      // and progress 0.3, it is (0.3 - 0.2) / 0.4 = 0.25.
      return (this.progress - keyframe.b()) / (keyframe.a() - keyframe.b());
   }

   public A getValue() {
      float linearProgress = this.getLinearCurrentKeyframeProgress();
      // With a value callback set, the cache is skipped entirely. Otherwise isCacheValid both
      // tests and records the progress, so a miss here also updates the source's cache key.
      if(this.valueCallback == null && this.keyframes.isCacheValid(linearProgress)) {
         return this.cachedValue;
      }

      q5.a_2<K> keyframe = this.getCurrentKeyframe();
      TimeInterpolator xInterpolator = keyframe.e;
      Object value;
      // When the keyframe carries both e and f interpolators, x and y progress are derived
      // separately from the linear progress; otherwise a single interpolated progress is used.
      if(xInterpolator != null && keyframe.f != null) {
         value = this.getSplitDimensionValue(keyframe, linearProgress, xInterpolator.getInterpolation(linearProgress), keyframe.f.getInterpolation(linearProgress));
      } else {
         value = this.getValueInternal(keyframe, this.getInterpolatedCurrentKeyframeProgress());
      }

      // The new value is stored so that the next call with the same keyframe and progress can
      // return it.
      this.cachedValue = (A) value;
      return (A) value;
   }

   public abstract A getValueInternal(q5.a_2<K> keyframe, float keyframeProgress);

   /**
    * Subclasses whose keyframes carry separate x and y interpolators must override this, or
    * getValue throws.
    */
   public A getSplitDimensionValue(q5.a_2<K> keyframe, float linearProgress, float xProgress, float yProgress) {
      throw new UnsupportedOperationException("This animation does not support split dimensions!");
   }

   public void notifyListeners() {
      for(int i = 0; i < this.listeners.size(); i++) {
         ((AnimationListener) this.listeners.get(i)).onValueChanged();
      }
   }

   public interface KeyframeSource<T> {
      float getEndProgress();

      boolean isCacheValid(float interpolatedProgress);

      float getStartProgress();

      q5.a_2<T> getCurrentKeyframe();

      boolean shouldNotify(float progress);

      boolean isEmpty();
   }

   public interface AnimationListener {
      void onValueChanged();
   }

   /**
    * Covers the range 0 to 1 and never notifies. setProgress returns early on it, but any getValue
    * call ends in an IllegalStateException from one of the throwing methods below.
    */
   public static final class EmptyKeyframeSource<T> implements KeyframeSource<T> {
      @Override
      public final float getEndProgress() {
         return 1.0F;
      }

      @Override
      public final boolean isCacheValid(float interpolatedProgress) {
         throw new IllegalStateException("not implemented");
      }

      @Override
      public final float getStartProgress() {
         return 0.0F;
      }

      @Override
      public final q5.a_2<T> getCurrentKeyframe() {
         throw new IllegalStateException("not implemented");
      }

      @Override
      public final boolean shouldNotify(float progress) {
         return false;
      }

      @Override
      public final boolean isEmpty() {
         return true;
      }
   }

   public static final class SingleKeyframeSource<T> implements KeyframeSource<T> {
      public float cachedInterpolatedProgress = -1.0F;
      public final q5.a_2<T> keyframe;

      public SingleKeyframeSource(List<? extends q5.a_2<T>> list) {
         keyframe = list.get(0);
      }

      @Override
      public final float getEndProgress() {
         return keyframe.a();
      }

      /**
       * Reports a hit only when the same progress is asked twice in a row; a miss records the new
       * progress.
       */
      @Override
      public final boolean isCacheValid(float interpolatedProgress) {
         if(this.cachedInterpolatedProgress == interpolatedProgress) {
            return true;
         }

         this.cachedInterpolatedProgress = interpolatedProgress;
         return false;
      }

      @Override
      public final float getStartProgress() {
         return keyframe.b();
      }

      @Override
      public final q5.a_2<T> getCurrentKeyframe() {
         return keyframe;
      }

      /**
       * Ignores the progress and depends only on the single keyframe's c().
       */
      @Override
      public final boolean shouldNotify(float progress) {
         return !keyframe.c();
      }

      @Override
      public final boolean isEmpty() {
         return false;
      }
   }

   public static final class ListKeyframeSource<T> implements KeyframeSource<T> {
      public q5.a_2<T> cachedCurrentKeyframe = null;
      public float cachedInterpolatedProgress = -1.0F;
      public final List<? extends q5.a_2<T>> keyframes;
      public q5.a_2<T> currentKeyframe;

      /**
       * While progress stays inside the current keyframe's half-open range from b() to a(), no
       * switch happens, and listeners hear of it only if c() is false. Leaving that range looks up
       * a new keyframe and always reports.
       */
      @Override
      public final boolean shouldNotify(float progress) {
         q5.a_2<T> current = this.currentKeyframe;
         if(progress >= current.b() && progress < current.a()) {
            return !this.currentKeyframe.c();
         }

         this.currentKeyframe = findKeyframe(progress);
         return true;
      }

      public final q5.a_2<T> findKeyframe(float progress) {
         q5.a_2<T> lastKeyframe = keyframes.get(keyframes.size() - 1);
         // Progress at or past the last keyframe's b() picks the last one. With keyframes [0,0.3),
         // [0.3,0.6) and [0.6,1], a progress of 0.45 returns index 1, while 0.1 matches nothing
         // from index 1 down and falls back to index 0.
         if(progress >= lastKeyframe.b()) {
            return lastKeyframe;
         }

         // Searches backwards, skipping the current keyframe and the first one
         for(int i = keyframes.size() - 2; i >= 1; i--) {
            q5.a_2<T> keyframe = keyframes.get(i);
            if(currentKeyframe != keyframe && progress >= keyframe.b() && progress < keyframe.a()) {
               return keyframe;
            }
         }

         return keyframes.get(0);
      }

      public ListKeyframeSource(List<? extends q5.a_2<T>> list) {
         keyframes = list;
         // currentKeyframe is still null during this first lookup, so no keyframe is skipped. The
         // list is stored by reference.
         currentKeyframe = findKeyframe(0.0F);
      }

      @Override
      public final float getEndProgress() {
         return keyframes.get(keyframes.size() - 1).a();
      }

      /**
       * A hit needs both the same current keyframe and the same progress as the previous call;
       * otherwise both are recorded and a miss is reported.
       */
      @Override
      public final boolean isCacheValid(float interpolatedProgress) {
         q5.a_2<T> cached = cachedCurrentKeyframe;
         q5.a_2<T> current = this.currentKeyframe;
         if(cached == current && cachedInterpolatedProgress == interpolatedProgress) {
            return true;
         }

         cachedCurrentKeyframe = current;
         cachedInterpolatedProgress = interpolatedProgress;
         return false;
      }

      @Override
      public final float getStartProgress() {
         return keyframes.get(0).b();
      }

      @Override
      public final q5.a_2<T> getCurrentKeyframe() {
         return currentKeyframe;
      }

      @Override
      public final boolean isEmpty() {
         return false;
      }
   }
}

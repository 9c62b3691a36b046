// Stands in for Lottie's com.airbnb.lottie.value.LottieFrameInfo: what a value callback is told
// about the frame it computes a value for.
package q5;

public final class b_2 {
    public float startFrame;
    public Float endFrame;
    public Object startValue;
    public Object endValue;
    public float interpolatedKeyframeProgress;
    public float linearKeyframeProgress;
    public float overallProgress;

    public b_2 set(float startFrame, Float endFrame, Object startValue, Object endValue,
                   float interpolatedKeyframeProgress, float linearKeyframeProgress, float overallProgress) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
        this.linearKeyframeProgress = linearKeyframeProgress;
        this.overallProgress = overallProgress;
        return this;
    }
}

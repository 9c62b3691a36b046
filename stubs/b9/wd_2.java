// Stands in for Lottie's com.airbnb.lottie.utils.GammaEvaluator: blends two ARGB colors in linear light.
// Also Kotlin's createFailure (w), which the shrunk code merged under the same name.
package b9;

public final class wd_2 {
    private wd_2() {
    }

    public static int y(float fraction, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }
        float alpha = lerp(((startColor >> 24) & 0xff) / 255f, ((endColor >> 24) & 0xff) / 255f, fraction);
        float red = lerp(toLinear(((startColor >> 16) & 0xff) / 255f), toLinear(((endColor >> 16) & 0xff) / 255f), fraction);
        float green = lerp(toLinear(((startColor >> 8) & 0xff) / 255f), toLinear(((endColor >> 8) & 0xff) / 255f), fraction);
        float blue = lerp(toLinear((startColor & 0xff) / 255f), toLinear((endColor & 0xff) / 255f), fraction);
        return Math.round(alpha * 255f) << 24 | Math.round(toSrgb(red) * 255f) << 16
                | Math.round(toSrgb(green) * 255f) << 8 | Math.round(toSrgb(blue) * 255f);
    }

    public static Object w(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    private static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    private static float toLinear(float srgb) {
        return srgb <= 0.04045f ? srgb / 12.92f : (float) Math.pow((srgb + 0.055f) / 1.055f, 2.4);
    }

    private static float toSrgb(float linear) {
        return linear <= 0.0031308f ? linear * 12.92f : (float) (1.055 * Math.pow(linear, 1 / 2.4) - 0.055);
    }
}

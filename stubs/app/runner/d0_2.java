// Stands in for a shrinker-made float helper (the outlined body of Lottie's MiscUtils.lerp):
// a(end, start, fraction, start) gives start + fraction * (end - start).
package app.runner;

public final class d0_2 {
    private d0_2() {
    }

    public static float a(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}

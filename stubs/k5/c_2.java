// Stands in for Lottie's com.airbnb.lottie.model.content.GradientColor: stop positions and colors.
package k5;

public class c_2 {
    public final float[] a;
    public final int[] b;

    public c_2(float[] positions, int[] colors) {
        this.a = positions;
        this.b = colors;
    }
}

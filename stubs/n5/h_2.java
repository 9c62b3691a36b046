// Stands in for Lottie's com.airbnb.lottie.parser.DropShadowEffect: the animated properties of a layer's
// drop shadow.
package n5;

public class h_2 {
    /** Color, opacity (percent), direction (degrees), distance and blur radius. */
    public final Object u;
    public final Object v;
    public final Object w;
    public final Object x;
    public final Object y;

    public h_2(j5.a_2 color, j5.b_2 opacity, j5.b_2 direction, j5.b_2 distance, j5.b_2 radius) {
        this.u = color;
        this.v = opacity;
        this.w = direction;
        this.x = distance;
        this.y = radius;
    }
}

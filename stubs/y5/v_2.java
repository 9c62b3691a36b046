// Stand-in for Glide's com.bumptech.glide.load.engine.Resource under its shrunk name y5.v_2: get() hands out the wrapped value.
package y5;

public interface v_2<Z> {
    Z get();
}

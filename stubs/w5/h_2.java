// Stand-in for Glide's com.bumptech.glide.load.Options under its shrunk name w5.h_2; only passed around.
package w5;

public final class h_2 {
}

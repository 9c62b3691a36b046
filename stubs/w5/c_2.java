// Stand-in for Glide's com.bumptech.glide.load.EncodeStrategy under its shrunk name w5.c_2 (SOURCE: write the original data).
package w5;

public enum c_2 {
    SOURCE
}

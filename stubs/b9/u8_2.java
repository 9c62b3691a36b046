// Stand-in for AdMob's shrunk b9.u8_2 (its bundled ExoPlayer Format); only passed around.
package b9;

public interface u8_2 {
}

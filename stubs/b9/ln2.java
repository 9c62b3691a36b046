// Stand-in for AdMob's shrunk b9.ln2 (its bundled ExoPlayer LoadEventInfo); only passed around.
package b9;

public interface ln2 {
}

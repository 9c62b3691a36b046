// Stand-in for AdMob's shrunk b9.tn2 (its bundled ExoPlayer MediaSource.MediaPeriodId); only passed around.
package b9;

public interface tn2 {
}

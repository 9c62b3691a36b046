// Stand-in for AdMob's shrunk b9.ao2 (its bundled ExoPlayer DrmSessionEventListener); no members are called.
package b9;

public interface ao2 {
}

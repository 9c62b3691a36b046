// Stand-in for AdMob's shrunk b9.w50 (an ads client argument); only passed around.
package b9;

public interface w50 {
}

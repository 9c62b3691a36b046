// Stand-in for AdMob's shrunk b9.ck1 (an ads client argument); only passed around.
package b9;

public interface ck1 {
}

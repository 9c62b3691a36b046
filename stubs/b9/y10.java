// Stand-in for AdMob's shrunk b9.y10 (an ads configuration); only passed around.
package b9;

public interface y10 {
}

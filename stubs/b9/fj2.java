// Stand-in for AdMob's shrunk b9.fj2 (a task); only passed around.
package b9;

public interface fj2 {
}

// Stand-in for AdMob's shrunk b9.c72 (what j62 supplies); only passed around.
package b9;

public interface c72 {
}

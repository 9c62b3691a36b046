// Stand-in for AdMob's shrunk b9.gj2 (a task result); only cast to.
package b9;

public interface gj2 {
}

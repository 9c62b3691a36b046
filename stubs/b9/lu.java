// Stand-in for AdMob's shrunk b9.lu (a task listener); only passed around.
package b9;

public interface lu {
}

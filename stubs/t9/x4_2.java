// Stand-in for AdMob's shrunk t9.x4_2 (an ads service); only passed around.
package t9;

public interface x4_2 {
}

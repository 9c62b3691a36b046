// Stand-in for AdMob's shrunk k9.n_2 (a parameter value); only passed around.
package k9;

public interface n_2 {
}

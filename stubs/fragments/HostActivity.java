// Stand-in for androidx FragmentActivity as PairRunnable kind 3 uses it.
package fragments;

public interface HostActivity {
    FragmentRegistry getFragments();
}

// Stand-in for the fragment base of Firestore's stop observer as PairRunnable kind 3 reads it.
package fragments;

public class StopFragment {
    public boolean removing;
}

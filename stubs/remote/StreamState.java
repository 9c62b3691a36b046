// Stand-in for Firestore's AbstractStream.State (ModeRunnable kind 6).
package remote;

public enum StreamState {
    Initial, Starting, Open, Healthy, Error, Backoff
}

// Stand-in for Firestore's RemoteStore as app.tasks.DeferredAction kind 6 names it: the tracked
// online state, whether networking is on, and the stream restart.
package network;

import query.ConnectionState;

public abstract class StreamController {
    public static class OnlineTracker {
        public ConnectionState state = ConnectionState.UNKNOWN;
    }

    public final OnlineTracker onlineTracker = new OnlineTracker();
    public boolean networkEnabled;

    public abstract void restartStreams();
}

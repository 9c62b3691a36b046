// Stand-in for Firestore's stream observer as app.tasks.DeferredAction kind 5 names it: passes a
// stream event to its handler.
package remote;

import events.StreamEvent;

public class StreamSource {
    public interface Handler {
        void handle(StreamEvent event);
    }

    public final Handler handler;

    public StreamSource(Handler handler) {
        this.handler = handler;
    }
}

// Stand-in for the Firestore stream event app.tasks.DeferredAction kind 5 hands on.
package events;

public class StreamEvent {
}

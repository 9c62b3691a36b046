// Stand-in for an event delivered to an EventSubscriber (PairRunnable kind 2).
package events;

public interface AppEvent {
}

// Stand-in for a subscriber of AppEvents (PairRunnable kind 2).
package events;

public interface EventSubscriber {
    void onEvent(AppEvent event);
}

// Stand-in for org.greenrobot.eventbus.Subscription (EventBus 3 internal): a subscriber and one of
// its handler methods; inactive once unregistered.
package events;

public final class HandlerRegistration {
    public final Object subscriber;
    public final HandlerMethod handlerMethod;
    public volatile boolean active;

    public HandlerRegistration(Object subscriber, HandlerMethod handlerMethod) {
        this.subscriber = subscriber;
        this.handlerMethod = handlerMethod;
        this.active = true;
    }
}

// Stand-in for org.greenrobot.eventbus.EventBusException (EventBus 3).
package core;

public final class HubException extends RuntimeException {
    public HubException(String message) {
        super(message);
    }
}

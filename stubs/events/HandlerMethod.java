// Stand-in for org.greenrobot.eventbus.SubscriberMethod (EventBus 3 internal): one handler method
// and the event type it takes.
package events;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class HandlerMethod {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;

    public HandlerMethod(Method method, Class<?> eventType, ThreadMode threadMode) {
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
    }
}

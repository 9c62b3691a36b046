// Stand-in for org.greenrobot.eventbus.meta.SubscriberInfo (EventBus 3 index): precomputed handler
// methods of one subscriber class.
package eventindex;

import events.HandlerMethod;

public interface HandlerInfo {
    Class<?> getHandlerClass();

    HandlerMethod[] getHandlerMethods();

    HandlerInfo getSuperHandlerInfo();
}

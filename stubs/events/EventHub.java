// Stand-in for org.greenrobot.eventbus.EventBus (EventBus 3) with the internals that TrackService's
// inlined register/unregister uses: subscriptions by event type and event types by subscriber.
// post delivers an event to every active handler of its type, on the main thread for MAIN.
package events;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import org.greenrobot.eventbus.EventBusException;

import org.greenrobot.eventbus.ThreadMode;

public final class EventHub {
    private static volatile EventHub defaultInstance;

    public final HandlerMethodFinder methodFinder = new HandlerMethodFinder();
    public final Map<Class<?>, CopyOnWriteArrayList<HandlerRegistration>> subscriptionsByEventType = new HashMap<>();
    public final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
    public final Logger logger = Logger.getLogger("EventHub");
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventHub getDefault() {
        if (defaultInstance == null) {
            synchronized (EventHub.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventHub();
                }
            }
        }
        return defaultInstance;
    }

    /** Adds one handler of subscriber; called with this hub locked. */
    public void subscribe(Object subscriber, HandlerMethod handlerMethod) {
        Class<?> eventType = handlerMethod.eventType;
        CopyOnWriteArrayList<HandlerRegistration> registrations = subscriptionsByEventType.get(eventType);
        if (registrations == null) {
            registrations = new CopyOnWriteArrayList<>();
            subscriptionsByEventType.put(eventType, registrations);
        }
        for (HandlerRegistration registration : registrations) {
            if (registration.subscriber == subscriber && registration.handlerMethod.method.equals(handlerMethod.method)) {
                throw new EventBusException("Subscriber " + subscriber.getClass() + " already registered to event " + eventType);
            }
        }
        registrations.add(new HandlerRegistration(subscriber, handlerMethod));
        List<Class<?>> types = typesBySubscriber.get(subscriber);
        if (types == null) {
            types = new ArrayList<>();
            typesBySubscriber.put(subscriber, types);
        }
        types.add(eventType);
    }

    public void post(Object event) {
        List<HandlerRegistration> registrations;
        synchronized (this) {
            registrations = subscriptionsByEventType.get(event.getClass());
        }
        if (registrations == null) {
            return;
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (HandlerRegistration registration : registrations) {
            ThreadMode mode = registration.handlerMethod.threadMode;
            if ((mode == ThreadMode.MAIN || mode == ThreadMode.MAIN_ORDERED) && !(onMain && mode == ThreadMode.MAIN)) {
                mainHandler.post(() -> invoke(registration, event));
            } else {
                invoke(registration, event);
            }
        }
    }

    private void invoke(HandlerRegistration registration, Object event) {
        if (!registration.active) {
            return;
        }
        try {
            registration.handlerMethod.method.invoke(registration.subscriber, event);
        } catch (InvocationTargetException e) {
            throw new EventBusException("Invoking subscriber failed: " + e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }
}

// Stand-in for org.greenrobot.eventbus.SubscriberMethodFinder (EventBus 3 internal): finds the
// public @Subscribe methods with one parameter of a class and its superclasses by reflection.
package events;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import eventindex.HandlerInfo;

public final class HandlerMethodFinder {
    public static final Map<Class<?>, List<HandlerMethod>> METHOD_CACHE = new ConcurrentHashMap<>();

    public FindState prepareFindState() {
        return new FindState();
    }

    public void findUsingReflection(FindState findState) {
        Method[] methods;
        try {
            methods = findState.clazz.getDeclaredMethods();
        } catch (Throwable th) {
            methods = findState.clazz.getMethods();
            findState.skipSuperClasses = true;
        }
        for (Method method : methods) {
            int modifiers = method.getModifiers();
            if ((modifiers & Modifier.PUBLIC) == 0 || (modifiers & Modifier.STATIC) != 0) {
                continue;
            }
            Subscribe annotation = method.getAnnotation(Subscribe.class);
            if (annotation == null) {
                continue;
            }
            Class<?>[] parameterTypes = method.getParameterTypes();
            if (parameterTypes.length != 1) {
                throw new EventBusException("@Subscribe method " + method + " must have exactly 1 parameter");
            }
            if (findState.checkAdd(method, parameterTypes[0])) {
                findState.handlerMethods.add(new HandlerMethod(method, parameterTypes[0], annotation.threadMode()));
            }
        }
    }

    public List<HandlerMethod> getMethodsAndRelease(FindState findState) {
        return new ArrayList<>(findState.handlerMethods);
    }

    public static final class FindState {
        public final List<HandlerMethod> handlerMethods = new ArrayList<>();
        public final Map<String, Class<?>> methodKeys = new HashMap<>();
        public Class<?> clazz;
        public boolean skipSuperClasses;
        public HandlerInfo handlerInfo;

        /** False when a subclass already handles this event type with a method of that name. */
        public boolean checkAdd(Method method, Class<?> eventType) {
            String key = method.getName() + '>' + eventType.getName();
            return methodKeys.putIfAbsent(key, method.getDeclaringClass()) == null;
        }

        public void moveToSuperclass() {
            if (skipSuperClasses) {
                clazz = null;
                return;
            }
            clazz = clazz.getSuperclass();
            String name = clazz != null ? clazz.getName() : "";
            if (clazz == null || name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                    || name.startsWith("androidx.")) {
                clazz = null;
            }
        }
    }
}

// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy as app.handlers.ActivityCallback
// names it: holds the native component once it becomes available.
package crash;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentProxy {
    public final AtomicReference<NativeComponent> availableComponent = new AtomicReference<>(null);
}

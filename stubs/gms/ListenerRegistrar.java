// Stand-in for the Google Mobile Ads SDK internals (play-services-ads, not served) that app/dispatch/ComboHandler names.
package gms;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistrar {
    public final Target target = new Target();

    public static final class Target {
        public final List<AdListenerWrapper> listeners = new ArrayList<>();

        public void register(AdListenerWrapper listener) {
            listeners.add(listener);
        }
    }
}

// Stand-in for Firestore's ActivityScope (stop observer fragment per activity) as PairRunnable kind 3 uses it.
package core;

import java.util.ArrayList;
import java.util.List;

import fragments.StopFragment;

public final class ActivityScope {
    private ActivityScope() {
    }

    public static <T> T castFragment(Class<T> type, Object fragment, String tag) {
        if (fragment == null) {
            return null;
        }
        if (!type.isInstance(fragment)) {
            throw new IllegalStateException("Fragment with tag '" + tag + "' is a " + fragment.getClass().getName()
                    + " but should be a " + type.getName());
        }
        return type.cast(fragment);
    }

    public static final class CallbackList {
        public final List<Runnable> runnables = new ArrayList<>();
    }

    public static final class StopObserverFragment extends StopFragment {
        public final CallbackList callbacks = new CallbackList();
    }
}

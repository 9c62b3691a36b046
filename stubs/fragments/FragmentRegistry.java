// Stand-in for androidx FragmentManager as PairRunnable kind 3 uses it: fragments by tag.
package fragments;

import java.util.HashMap;
import java.util.Map;

public final class FragmentRegistry {
    public final Map<String, Object> byTag = new HashMap<>();
    public final Map<String, Object> pending = new HashMap<>();

    public Object findByTag(String tag) {
        return byTag.get(tag);
    }

    public boolean executePending(boolean allowStateLoss) {
        boolean any = !pending.isEmpty();
        byTag.putAll(pending);
        pending.clear();
        return any;
    }

    public void flush() {
        executePending(true);
    }
}

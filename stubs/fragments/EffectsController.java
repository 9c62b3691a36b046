// Stand-in for androidx.fragment's DefaultSpecialEffectsController as app.tasks.DeferredAction
// kind 1 names it: the pending operations, each with the final state for its fragment's view.
package fragments;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class EffectsController {
    public final List<Operation> pendingOperations = new ArrayList<>();

    public static class FragmentViewRef {
        public View view;
    }

    public static class Operation {
        public int finalState;
        public final FragmentViewRef fragment = new FragmentViewRef();
    }

    public static class PendingOperation extends Operation {
    }
}

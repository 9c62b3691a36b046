// Stand-in for androidx.fragment's SpecialEffectsController.Operation.State.applyState as
// app.tasks.DeferredAction names it (the state enum unboxed to 1 REMOVED, 2 VISIBLE, 3 GONE,
// 4 INVISIBLE): puts the view into that state.
package viewstates;

import android.view.View;
import android.view.ViewGroup;

public final class ViewStates {
    private ViewStates() {
    }

    public static void apply(int state, View view) {
        switch (state) {
            case 1: {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                break;
            }
            case 2:
                view.setVisibility(View.VISIBLE);
                break;
            case 3:
                view.setVisibility(View.GONE);
                break;
            case 4:
                view.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }
}

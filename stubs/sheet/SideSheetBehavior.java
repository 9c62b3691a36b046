// Stand-in for Material's com.google.android.material.sidesheet.SideSheetBehavior as the merged
// copy in dashboard.listeners.SideSheetStateCallback names its internals: p is the sheet view
// reference (viewRef) and t(int) sets the state without settling (setStateInternal). The served
// class keeps both private, so this small holder of the sheet view and its state stands in.
package sheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    private static final int STATE_HIDDEN = 5;

    public WeakReference<View> p;
    public int state = STATE_HIDDEN;

    public void t(int newState) {
        state = newState;
        View view = p == null ? null : p.get();
        if (view != null) {
            view.setVisibility(newState == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        }
    }
}

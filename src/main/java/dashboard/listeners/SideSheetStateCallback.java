/*
 * Serves two separate roles, depending on which interface method is called. As an accessibility
 * command, perform moves a SideSheetBehavior to the state held in code, either at once or after a
 * pending layout. As a failure listener for a location settings check, onFailure starts the system
 * resolution dialog on the dashboard or the exit screen, with code as the request code. kind
 * matters only to onFailure.
 */
package dashboard.listeners;

import android.content.IntentSender;
import android.view.View;
import android.view.ViewParent;

import com.solrero.alrirel.ui.DashboardActivity;
import com.solrero.alrirel.ui.ExitActivity;
import sheet.SideSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import app.location.Messages;
import com.google.android.gms.common.api.ResolvableApiException;
import sheet.SettleStateRunnable;
import com.google.android.gms.tasks.OnFailureListener;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Applies a side-sheet state and handles location-settings failures.
 * The kind field selects the failure target: 0 = DashboardActivity, otherwise ExitActivity.
 */
public final class SideSheetStateCallback implements OnFailureListener, AccessibilityViewCommand {

    /**
     * Read only by onFailure; perform ignores it.
     */
    public final int kind; // 0 = dashboard, otherwise exit activity
    /**
     * The runtime type of target depends on the method called: perform casts it to
     * SideSheetBehavior and onFailure casts it to an activity chosen by kind, so any other type
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Holds the requested sheet state for perform and the resolution request code for
     * onFailure.
     */
    public final int code;

    public SideSheetStateCallback(Object target, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior sheetBehavior = (SideSheetBehavior) this.target;
        int newState = this.code;
        Objects.requireNonNull(sheetBehavior);
        // Codes 1 and 2 are rejected before any state change; for example code 1 throws
        // "STATE_DRAGGING should not be set externally."
        if (newState == 1 || newState == 2) {
            throw new IllegalArgumentException("STATE_" + (newState == 1 ? "DRAGGING" : "SETTLING") + " should not be set externally.");
        }
        // When p is null or its get() returns null, the state goes straight to t, with no settle
        // runnable and no posting.
        if (sheetBehavior.p == null || sheetBehavior.p.get() == null) {
            sheetBehavior.t(newState);
        } else {
            View child = (View) sheetBehavior.p.get();
            SettleStateRunnable settleRunnable = new SettleStateRunnable(sheetBehavior, newState);
            ViewParent parent = child.getParent();
            // Posting needs both a parent with a layout request and a child attached to a window;
            // a detached child, or a parent with no pending layout, runs the settle step at once.
            boolean isLayoutRequested = parent != null && parent.isLayoutRequested();
            if (isLayoutRequested) {
                WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = new WeakHashMap<>();
                isLayoutRequested = ViewCompat.isAttachedToWindow(child);
            }
            // Wait for the pending layout before settling the sheet
            if (isLayoutRequested) {
                child.post(settleRunnable);
            } else {
                settleRunnable.run();
            }
        }
        // Every path that does not throw returns true.
        return true;
    }

    @Override
    public void onFailure(Exception e) {
        // default is written before case 0 but runs only for kinds other than 0, since Java
        // matches case labels regardless of their order.
        switch (kind) {
            default: {
                ExitActivity activity = (ExitActivity) this.target;
                int requestCode = this.code;
                int zeroValue = ExitActivity.ZERO_VALUE;
                Objects.requireNonNull(activity);
                Messages.logDebug("gps", "onSuccess --> onFailure() called with: e = [\" + e + \"]");
                Messages.logDebug("gps", "On Failure Called Outside !!");
                // Only a ResolvableApiException can open the system dialog; any other failure is
                // logged and then dropped.
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                        // The outcome of the resolution comes back through the activity's
                        // onActivityResult under requestCode, which is taken from code.
                        resolvableApiException.startResolutionForResult(activity.currentActivity, requestCode);
                        Messages.logDebug("gps", "On Failure Called inside !!");
                    } catch (IntentSender.SendIntentException ignored) {
                        e.printStackTrace();
                        Messages.logInfo("Error", "Error when permission is not satisfied !!");
                    }
                }
                break;
            }
            case 0: {
                DashboardActivity activity = (DashboardActivity) this.target;
                int requestCode = this.code;
                int defaultType = DashboardActivity.DEFAULT_TYPE;
                Objects.requireNonNull(activity);
                Messages.logDebug("gps", "onSuccess --> onFailure() called with: e = [\" + e + \"]");
                Messages.logDebug("gps", "On Failure Called Outside !!");
                // Same flow as the exit branch above, except that resolution starts on the
                // dashboard's activity field instead of currentActivity.
                if (e instanceof ResolvableApiException) {
                    try {
                        ((ResolvableApiException) e).startResolutionForResult(activity.activity, requestCode);
                        Messages.logDebug("gps", "On Failure Called inside !!");
                    } catch (IntentSender.SendIntentException ignored) {
                        e.printStackTrace();
                        Messages.logInfo("Error", "Error when permission is not satisfied !!");
                    }
                }
                break;
            }
        }
    }
}

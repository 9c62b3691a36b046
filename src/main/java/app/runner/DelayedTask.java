/*
 * Deferred main-thread jobs for three screens, picked by kind inside run. Each job casts target to
 * its own screen type, so a kind paired with the wrong screen throws ClassCastException when the
 * job runs, not when it is posted.
 */
package app.runner;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.contactmap.ContactsOnMapAdvanced;
import com.solrero.alrirel.get_live_location.receive_invitation.AddReceiveInvitationCodeActivity;
import com.solrero.alrirel.isd.InternationalISD_MiddleActivity;

import app.binding.BaseScreenBinding;
import app.contactmap.callbacks.NotificationPermissionClickListener;
import app.contactmap.callbacks.PermissionDialogClickListener;

/**
 * Small jobs run later on the main thread; kind picks the job and the type target must have.
 * 1: ContactsOnMapAdvanced, shows the contacts-permission dialog. 2: AddReceiveInvitationCodeActivity,
 * opens the keyboard on the code field. 3: InternationalISD_MiddleActivity, clears the number error.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                ContactsOnMapAdvanced activity = (ContactsOnMapAdvanced) target;
                // The job may run after the screen has begun finishing, so no dialog is attached
                // to a window that is going away.
                if (activity.isFinishing()) {
                    return;
                }
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.contact_permission_dialog);
                // With the dialog not cancelable, back and outside taps do nothing, so the user
                // has to pick allow or cancel.
                dialog.setCancelable(false);
                dialog.findViewById(R.id.allow_contacts_btn).setOnClickListener(new NotificationPermissionClickListener(activity, dialog, 0));
                dialog.findViewById(R.id.cancel_contacts_btn).setOnClickListener(new PermissionDialogClickListener(activity, dialog, 0));
                dialog.show();
                return;
            }
            case 2: {
                AddReceiveInvitationCodeActivity activity = (AddReceiveInvitationCodeActivity) target;
                // The invitation-code field is the binding field storeProvider; it is cast to View
                // so it can be handed to the keyboard.
                View codeField = (View) activity.binding.storeProvider;
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // getSystemService may return null; the keyboard is then not shown and nothing
                // else changes.
                if (imm != null) {
                    imm.showSoftInput(codeField, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            // Any kind other than 1 or 2 ends up here, not only 3. It restores the number field's
            // normal background and clears its error marker.
            default: {
                InternationalISD_MiddleActivity activity = (InternationalISD_MiddleActivity) target;
                ((BaseScreenBinding) activity.binding).rootLayout.setBackgroundResource(R.drawable.bg_tv_number_);
                ((BaseScreenBinding) activity.binding).inputEditText.setError(null);
            }
        }
    }
}

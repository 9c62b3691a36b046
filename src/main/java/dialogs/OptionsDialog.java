package dialogs;

import android.app.Dialog;

/**
 * A dialog whose confirm button runs the given action and then closes the dialog; its click is
 * the default branch of app.handlers.ViewClickListener.
 */
public final class OptionsDialog {
    public final Dialog dialog;
    public final Runnable onConfirm;

    public OptionsDialog(Dialog dialog, Runnable onConfirm) {
        this.dialog = dialog;
        this.onConfirm = onConfirm;
    }

    public void onConfirmClicked() {
        if (onConfirm != null) {
            onConfirm.run();
        }
        dialog.dismiss();
    }
}

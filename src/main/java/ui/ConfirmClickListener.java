package ui;

import android.content.DialogInterface;

import callbacks.ActionCallback;

/**
 * Positive button of a confirm dialog: runs the action, then closes the dialog.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ActionCallback callback;

    public ConfirmClickListener(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onAction();
        dialog.dismiss();
    }
}

/*
 * Dialog button listener that only dismisses its dialog, whichever button was pressed; INSTANCE is
 * one shared, stateless instance.
 */
package app.maps.listeners;

import android.content.DialogInterface;

public final  class DismissDialogClickListener implements DialogInterface.OnClickListener {

    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/*
 * Closes the dialog whose button was pressed; the permission rationale dialog uses it for Cancel.
 */
package com.solrero.alrirel.get_live_location.map_tracking;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

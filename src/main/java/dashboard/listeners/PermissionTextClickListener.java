/*
 * Click handler that requests contacts permission with request code 6. It changes the label to the
 * access_contact string straight away, so the text changes before the user answers the permission
 * prompt.
 */
package dashboard.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.solrero.alrirel.ui.DashboardActivity;
import com.live.mobile.location.tracker.R;

import app.location.PermissionHelper;

public final class PermissionTextClickListener implements View.OnClickListener {
    public final DashboardActivity dashboard;
    public final AppCompatTextView label;

    public PermissionTextClickListener(DashboardActivity dashboard, AppCompatTextView label) {
        this.dashboard = dashboard;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        PermissionHelper.requestContactsPermission(dashboard.contextActivity, 6);
        label.setText(dashboard.getResources().getString(R.string.access_contact));
    }
}

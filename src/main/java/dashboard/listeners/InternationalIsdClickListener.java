/*
 * Serves the ISD button and three dialog buttons, chosen by kind. Kind 0 logs the click, shows an
 * ad with an IsdNavigator built with 0, and logs analytics. Kind 1 and the default show a snackbar
 * and close a dialog. Kind 2 only closes permissionDialog, and only if it is open.
 */
package dashboard.listeners;

import android.view.View;

import com.solrero.alrirel.ui.DashboardActivity;

import ads.AdManager;
import app.binding.ConstraintBinding;
import app.location.Messages;

/**
 * Dashboard click listener for the international ISD button and
 * permission dialog skips, selected by the kind field.
 */
public final class InternationalIsdClickListener implements View.OnClickListener {

    public final int kind; // 0 = international, 1 = skip advanced dialog, 2 = dialog cancel, other = skip share location
    public final DashboardActivity activity;

    public InternationalIsdClickListener(DashboardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                DashboardActivity isdClick = this.activity;
                int defaultType = DashboardActivity.DEFAULT_TYPE;
                isdClick.logButtonClick("Country_Location");
                // No permission or GPS check comes first. LocationSettingsSuccessHandler builds
                // the same navigator with 1 for its action 88, so two codes reach this class.
                AdManager.getInstance().showAd(isdClick.activity, new IsdNavigator(isdClick, 0));
                // This event is logged after showAd is called, while the compass and STD buttons
                // log theirs before anything else.
                Messages.logAnalyticsEvent(isdClick.contextActivity, " International ISD Button Clicked -> Dashboard Activity");
                break;
            }
            case 1: {
                DashboardActivity isdClick = this.activity;
                int defaultType = DashboardActivity.DEFAULT_TYPE;
                // This skip closes advancedPermissionDialog; the default below closes
                // permissionDialog.
                Messages.showSnackbar(((ConstraintBinding) isdClick.binding).buttonLayout, "Consider Granting Permissions in order to proceed !!");
                isdClick.advancedPermissionDialog.dismiss();
                break;
            }
            case 2: {
                DashboardActivity cancelClick = this.activity;
                // The isShowing guard makes this cancel do nothing when the dialog is already
                // closed, unlike the skip path below, which dismisses without checking.
                if (cancelClick.permissionDialog.isShowing()) {
                    cancelClick.permissionDialog.dismiss();
                }
                break;
            }

            default: {
                DashboardActivity cancelClick = this.activity;
                int defaultType = DashboardActivity.DEFAULT_TYPE;
                Messages.showSnackbar(((ConstraintBinding) cancelClick.binding).buttonLayout, "Consider Granting Permission in order to proceed !!");
                Messages.logAnalyticsEvent(cancelClick.contextActivity, "Skip Pressed on Location Permission Dialog PopUp on : Share Live Location Button");
                cancelClick.permissionDialog.dismiss();
                break;
            }
        }
    }
}

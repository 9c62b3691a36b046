package ui;

import android.app.Activity;
import android.app.AlertDialog;

import com.solrero.alrirel.get_live_location.share_invitation.ShareInvitationCodeActivity;
import com.live.mobile.location.tracker.R;

import app.friendrequest.DeviceRemoveClickListener;
import app.friendrequest.RequestRejectClickListener;

/**
 * Work posted to a screen's UI thread; kind picks what is shown. Kind 1 asks the user about a
 * pending friend request from code: Accept marks it accepted (when that device exists), Reject
 * removes it from this user's requests document.
 */
public final class UiRunnable implements Runnable {
    public final ShareInvitationCodeActivity screen;
    public final Activity activity;
    public final String code;
    public final int kind;

    public UiRunnable(ShareInvitationCodeActivity screen, Activity activity, String code, int kind) {
        this.screen = screen;
        this.activity = activity;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // The screen may have closed between posting and running.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.live_friend_request_title)
                        .setMessage(activity.getString(R.string.live_friend_request_message, code))
                        .setCancelable(false)
                        .setPositiveButton(R.string.live_accept, new DeviceRemoveClickListener(screen, code))
                        .setNegativeButton(R.string.live_reject, new RequestRejectClickListener(screen, code))
                        .show();
                return;
            default:
                throw new IllegalArgumentException("Unknown UiRunnable kind " + kind);
        }
    }
}

package app.friendrequest;

import android.app.Dialog;
import android.view.View;

import com.solrero.alrirel.get_live_location.share_invitation.ShareInvitationCodeActivity;

import ads.AdManager;

// Click listener of the tracking map button (shown when a friend's request was accepted)
public final class StartTrackingClickListener implements View.OnClickListener {
    public final ShareInvitationCodeActivity activity;
    public final Dialog dialog;
    public final String requestCode;

    public StartTrackingClickListener(ShareInvitationCodeActivity activity,
                                      String requestCode,
                                      Dialog dialog) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.dialog = dialog;
    }

    /**
     * Nothing happens here directly. Updating the request entry, opening the tracking map and
     * closing the dialog all wait for the ad manager to call FriendRequestTask.onComplete.
     */
    @Override
    public void onClick(View v) {
        // Ad showing before navigation to friend's location
        AdManager.getInstance().showAd(activity,
                new FriendRequestTask(activity, requestCode, dialog));
    }
}

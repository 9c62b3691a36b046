/*
 * Handles a dialog button by fetching the devices document named by the stored id.
 * NumberSearchAction.onSuccess then writes "accepted" under that id in the current user's requests
 * document, but only if the device document exists.
 */
package app.friendrequest;

import android.content.DialogInterface;

import com.solrero.alrirel.get_live_location.share_invitation.ShareInvitationCodeActivity;

public final class DeviceRemoveClickListener implements DialogInterface.OnClickListener {
    public final ShareInvitationCodeActivity activity;
    public final String deviceIdToBeDeleted;

    public DeviceRemoveClickListener(ShareInvitationCodeActivity activity, String deviceIdToBeDeleted) {
        this.activity = activity;
        this.deviceIdToBeDeleted = deviceIdToBeDeleted;
    }

    /**
     * Which button was pressed is ignored, and no failure listener is attached, so a failed lookup
     * changes nothing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Looks up the device document and accepts the request when it exists
        activity.firestore.collection("devices").
                document(deviceIdToBeDeleted).
                get()
                .addOnSuccessListener(new NumberSearchAction(activity,
                        deviceIdToBeDeleted));
    }
}

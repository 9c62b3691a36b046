/*
 * Dialog button handler that removes the stored device code's field from the current user's
 * requests document, so the request disappears rather than being marked as rejected.
 */
package app.friendrequest;

import android.content.DialogInterface;

import com.solrero.alrirel.get_live_location.share_invitation.ShareInvitationCodeActivity;

import com.google.firebase.firestore.FieldValue;

// User rejects the request
public final class RequestRejectClickListener implements DialogInterface.OnClickListener {
    public final ShareInvitationCodeActivity activity;
    public final String otherDeviceCode;

    public RequestRejectClickListener(ShareInvitationCodeActivity activity, String otherDeviceCode) {
        this.activity = activity;
        this.otherDeviceCode = otherDeviceCode;
    }

    /**
     * The pressed button is ignored and the delete is not awaited, so a failed write goes
     * unnoticed here.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Clears the other device's entry in this user's requests document
        activity.firestore.collection("requests")
                .document(activity.userCode)
                .update(otherDeviceCode, FieldValue.delete());
    }
}

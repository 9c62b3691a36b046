/*
 * Builds the merge payload for a friend request: one entry mapping the activity's userCode to
 * "pending".
 */
package callbacks;

import com.solrero.alrirel.get_live_location.receive_invitation.AddReceiveInvitationCodeActivity;

import java.util.HashMap;

public final class PendingRequestMap extends HashMap<String, Object> {
    public PendingRequestMap(AddReceiveInvitationCodeActivity activity) {
        put(activity.userCode, "pending");
    }
}

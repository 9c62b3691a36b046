/*
 * Reacts to each snapshot of a Firestore document whose fields map a code to a request status.
 * Each field valued "accepted" builds a dialog that names that code, wires its button to
 * StartTrackingClickListener, and shows it along with a toast. Each field valued "pending" hands
 * the code to a UiRunnable on the UI thread. Errors are only logged, and a missing or nonexistent
 * document is ignored.
 */
package app.friendrequest;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.solrero.alrirel.get_live_location.share_invitation.ShareInvitationCodeActivity;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.UserDataWriter;
import com.google.firebase.firestore.model.Document;
import com.live.mobile.location.tracker.R;

import java.util.Map;

import ui.UiRunnable;

// Listens to changes of the requests document in real time
public final class FriendRequestListener implements EventListener<DocumentSnapshot> {
    public final ShareInvitationCodeActivity activity;

    public FriendRequestListener(ShareInvitationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(DocumentSnapshot value, FirebaseFirestoreException error) {

        // On error the snapshot is not examined, so a failed listen leaves the screen unchanged.
        if (error != null) {
            Log.d("FriendLocation", "Listen failed.", error);
        } else if (value != null && ((DocumentSnapshot) value).exists()) {
            // UserDataWriter, bound to the snapshot's Firestore instance, converts the raw
            // document model into plain Java values keyed by field name.
            UserDataWriter mapper = new UserDataWriter(((DocumentSnapshot) value).firestore);
            Document document = ((DocumentSnapshot) value).doc;
            Map<String, Object> data;
            // A snapshot that exists but carries no document model leaves data null, which leads
            // to the "No requests found." toast below.
            if (document == null) {
                data = null;
            } else {
                data = mapper.convertObject(document.getData().getFieldsMap());
            }

            if (data != null) {
                for (String modelKey : data.keySet()) {
                    // Each value is cast to String, so a non-string field throws
                    // ClassCastException. Statuses other than "accepted" and "pending" are
                    // skipped. Several accepted fields in one snapshot each get their own dialog.
                    String status = ((String) data.get(modelKey));
                    if ("accepted".equals(status)) {
                        Dialog dialog = new Dialog(activity.activity);
                        dialog.setContentView(R.layout.request_accept_dialog);
                        dialog.getWindow().setBackgroundDrawable(
                                new ColorDrawable(Color.TRANSPARENT)
                        );
                        dialog.setCanceledOnTouchOutside(true);
                        final TextView requestCodeReceiveText = dialog.findViewById(
                                R.id.friend_request_accept_code_tv
                        );
                        // Track Friend's Location button
                        final Button trackFriendLocationButton = (Button) dialog.findViewById(
                                R.id.start_map_friend_tracking_button
                        );

                        requestCodeReceiveText.setText(
                                "Friend request accepted by " + modelKey
                        );

                        // The dialog itself is passed along so that FriendRequestTask.onComplete
                        // can dismiss it after starting the map screen.
                        trackFriendLocationButton.setOnClickListener(
                                new StartTrackingClickListener(
                                        activity, modelKey, dialog
                                )
                        );

                        // The dialog is shown only while the activity is neither finishing nor
                        // destroyed. The toast below is posted either way.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            dialog.show();
                        }

                        Toast.makeText(
                                activity.activity,
                                "Friend request accepted by " + modelKey,
                                0
                        ).show();

                    } else if ("pending".equals(status)) {
                        // The pending path reads the wrapped Activity and checks it separately,
                        // including for null, before posting to its UI thread.
                        Activity activityWheel = activity.activity;
                        if (activityWheel != null && !activityWheel.isFinishing() && !activityWheel.isDestroyed()) {
                            activityWheel.runOnUiThread(new UiRunnable(activity, activityWheel, modelKey, 1));
                        }
                    }
                }
            } else {
                Toast.makeText(
                        activity.activity,
                        "No requests found.", 0
                ).show();
            }
        }
    }
}

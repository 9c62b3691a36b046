/*
 * Focus listener for the invitation-code screen. When the watched view gains focus it makes the
 * activity's error text (binding.executorProvider) invisible again, after TaskCallback.onSuccess
 * showed "Friend code not found".
 */
package callbacks;

import android.view.View;
import android.widget.TextView;

import com.solrero.alrirel.get_live_location.receive_invitation.AddReceiveInvitationCodeActivity;

public final class HideErrorOnFocusListener implements View.OnFocusChangeListener {
    public final AddReceiveInvitationCodeActivity activity;

    public HideErrorOnFocusListener(AddReceiveInvitationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Hide the error text once the code field gains focus
        if (hasFocus) {
            ((TextView) activity.binding.executorProvider).setVisibility(View.INVISIBLE);
        }
    }
}

/*
 * Full-screen message shown above the lock screen. It inflates activity_show_message, checks four
 * child views and wraps them in CompassBindingImpl. It fills the message and phone number from the
 * intent extras, then stops LockScreenOverlayService. A quick double tap on an area not handled by
 * a child view closes the screen.
 */
package com.solrero.alrirel.find_my_phone.last_hope_message.services;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.mobile.location.tracker.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;

import binding.CompassBindingImpl;

public class ShowMessageActivity extends AppCompatActivity {
    /**
     * Time in milliseconds of the previous ACTION_DOWN. Starting at 0 makes the first tap far more
     * than 300 ms later, so it never counts as a second tap.
     */
    public long lastTapTime = 0;

    public CompassBindingImpl binding;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.activity_show_message, null, false);
        // id follows the view being checked, so the exception below names the first missing view.
        int id = R.id.asdfghj;
        ImageView image = (ImageView) ViewBindings.findChildViewById(inflate, R.id.asdfghj);
        if (image != null) {
            id = R.id.message1212;
            TextView messageLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.message1212);
            if (messageLabel != null) {
                id = R.id.message_overlay;
                TextView messageOverlay = (TextView) ViewBindings.findChildViewById(inflate, R.id.message_overlay);
                if (messageOverlay != null) {
                    id = R.id.phone_number_overlay;
                    TextView phoneNumberOverlay = (TextView) ViewBindings.findChildViewById(inflate, R.id.phone_number_overlay);
                    if (phoneNumberOverlay != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        // The binding is kept as a field; the phone number is later set through
                        // it.
                        binding = new CompassBindingImpl(root, image, messageLabel, messageOverlay, phoneNumberOverlay);
                        setContentView(root);
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().hide();
                        }
                        // Ensure the activity appears above the lock screen
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                            setShowWhenLocked(true);
                            setTurnScreenOn(true);
                        } else {
                            // Before API 27, window flags give the same show-when-locked and
                            // turn-on behaviour. FLAG_KEEP_SCREEN_ON is set only on this branch.
                            getWindow().addFlags(
                                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                            );
                        }

                        // action holds the phoneNumber extra. Each extra replaces the layout's
                        // text only when present; otherwise the layout's own text stays.
                        String action = getIntent().getStringExtra("phoneNumber");
                        String message = getIntent().getStringExtra("message");
                        if (message != null) {
                            messageOverlay.setText(message);
                        }

                        // Show the phone number if one was passed
                        if (action != null) {

                            ((TextView) binding.phoneNumberOverlay).setText(action);

                        }

                        // Stopping the service once the message is on screen ends its foreground
                        // notification, and its onDestroy unregisters the screen-off receiver.
                        stopService(new Intent(this, LockScreenOverlayService.class));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four views is missing; getResourceName gives the full
        // resource name of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only the first finger going down is timed; moves and releases leave lastTapTime alone.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // Example: taps at 1000 and 1250 ms differ by 250, which is under 300, so the activity
            // finishes. Taps at 1000 and 1400 differ by 400 and only update lastTapTime.
            if (currentTime - lastTapTime < 300) {
                finish();
            }
            lastTapTime = currentTime;
        }
        return super.onTouchEvent(event);
    }
}

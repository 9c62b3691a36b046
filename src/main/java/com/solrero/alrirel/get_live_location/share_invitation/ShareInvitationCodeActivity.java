/*
 * Shows the user's invitation code and listens for friend requests addressed to it. onCreate
 * inflates the layout and looks up each required child view in turn. It then wires the click
 * handlers and, when the intent carries a code, attaches a Firestore snapshot listener to the
 * "requests" document keyed by that code. onDestroy detaches that listener. A missing view stops
 * creation with an exception that names the first view not found.
 */
package com.solrero.alrirel.get_live_location.share_invitation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding.ItemHolderBinding;
import app.friendrequest.FriendRequestListener;
import app.listeners2.ClickHandler;
import app.ui.listeners2.ActivityButtonClickListener;
import app.ui.listeners2.ButtonActionClickListener;

import androidx.viewbinding.ViewBindings;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.live.mobile.location.tracker.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity for managing sharing of invitation codes and friend requests.
 */
public class ShareInvitationCodeActivity extends AppCompatActivity {
    public FirebaseAnalytics analytics;
    public ShareInvitationCodeActivity activity;
    public ItemHolderBinding binding;
    public FirebaseFirestore firestore;
    public String userCode;
    public static final int UNSET_VALUE = 0;
    /**
     * Set in onCreate only when a user code is present, and cleared in onDestroy after removal;
     * null means no listener is attached.
     */
    private ListenerRegistration requestsRegistration;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the root itself becomes the content view
        // through setContentView below.
        View root = getLayoutInflater().inflate(R.layout.activity_share_invitation_code, null, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int id2 = R.id.back_button;
        // Each lookup runs only if the one before it succeeded, and id2 is moved forward before
        // each lookup. On failure id2 therefore holds the id of the first missing view, for
        // example copyButton when backButton was found and copyButton was not.
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.back_button);
        if (backButton != null) {
            id2 = R.id.copyButton;
            AppCompatButton copyButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.copyButton);
            if (copyButton != null) {
                id2 = R.id.guideline;
                Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(root, R.id.guideline);
                if (guideline1 != null) {
                    id2 = R.id.guideline2;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(root, R.id.guideline2);
                    if (guideline2 != null) {
                        id2 = R.id.shareButton;
                        AppCompatButton shareButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.shareButton);
                        if (shareButton != null) {
                            id2 = R.id.tt_tv;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.tt_tv);
                            if (titleView != null) {
                                id2 = R.id.tt_tv2;
                                TextView subtitleView = (TextView) ViewBindings.findChildViewById(root, R.id.tt_tv2);
                                if (subtitleView != null) {
                                    id2 = R.id.user_code_tv;
                                    TextView userCodeView = (TextView) ViewBindings.findChildViewById(root, R.id.user_code_tv);
                                    if (userCodeView != null) {
                                        this.binding = new ItemHolderBinding((ConstraintLayout) root, backButton, copyButton, shareButton, userCodeView);
                                        setContentView((View) root);
                                        this.activity = this;
                                        // The action bar is null when the theme provides none, so
                                        // the check keeps hide() from being called on null.
                                        if (getSupportActionBar() != null) {
                                            getSupportActionBar().hide();
                                        }
                                        this.analytics = FirebaseAnalytics.getInstance(this.activity);
                                        this.firestore = FirebaseFirestore.getInstance();
                                        this.binding.iconView.setOnClickListener(new ActivityButtonClickListener(this, 2));
                                        // Without a "user_code" extra, userCode stays null; it is
                                        // still used as-is for the title text, and the listener
                                        // registration below is skipped.
                                        if (getIntent() != null && getIntent().hasExtra("user_code")) {
                                            this.userCode = getIntent().getStringExtra("user_code");
                                        }
                                        this.binding.titleView.setText(this.userCode);
                                        this.binding.leftButton.setOnClickListener(new ButtonActionClickListener(this, 3));
                                        this.binding.rightButton.setOnClickListener(new ClickHandler(this, 2));
                                        if (this.userCode != null) {
                                            // FriendRequestListener receives every snapshot of
                                            // requests/<userCode>. The returned registration is
                                            // kept so that onDestroy can stop the updates.
                                            this.requestsRegistration = this.firestore.collection("requests").document(this.userCode).addSnapshotListener(new FriendRequestListener(this));
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id in id2
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id2)));
    }

    @Override
    public final void onDestroy() {
        // Null when no code was given or when the listener was already removed; resetting the
        // field after remove() makes a second pass a no-op. The removal runs before
        // super.onDestroy.
        if (this.requestsRegistration != null) {
            this.requestsRegistration.remove();
            this.requestsRegistration = null;
        }
        super.onDestroy();
    }

}

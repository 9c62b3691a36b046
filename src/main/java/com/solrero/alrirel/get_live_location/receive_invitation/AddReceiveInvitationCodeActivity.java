/*
 * Sets up the screen where a user enters a received code. It inflates the layout and checks that
 * all eight required child views exist, and only then wraps them in a ServiceFactory binding and
 * shows the layout. After that it gets the Firestore and Analytics instances, reads the optional
 * user_code extra, attaches click and focus listeners to the binding's views, focuses the code
 * field and posts a DelayedTask to run 200 ms later. If a view is missing, setup stops with an
 * exception that names the first id not found.
 */
package com.solrero.alrirel.get_live_location.receive_invitation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.live.mobile.location.tracker.R;

import app.runner.DelayedTask;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ServiceFactory;

import app.listeners2.ClickHandler;

import app.tracking.ButtonClickListener;
import app.tracking.ScreenClickListener;

import callbacks.HideErrorOnFocusListener;

import androidx.viewbinding.ViewBindings;

/**
 * Its public fields are filled in onCreate, and each stays null until that method gets past every
 * view check.
 */
public class AddReceiveInvitationCodeActivity extends AppCompatActivity {
    public ServiceFactory binding;
    public FirebaseFirestore firestore;

    public FirebaseAnalytics analytics;

    /**
     * Holds this same activity. It is set in onCreate just before being passed to
     * FirebaseAnalytics.getInstance.
     */
    public AddReceiveInvitationCodeActivity context;
    public String userCode;
    public static final int UNSET_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and is not attached, so the root is attached only
        // by setContentView after every child view has been found.
        View root = getLayoutInflater().inflate(R.layout.activity_add_receive_invitation_code, null, false);
        // Each view is looked up in turn; the id of the first missing one is reported below
        int missingId = R.id.back_button;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.back_button);
        if (backButton != null) {
            missingId = R.id.friend_code_edittext;
            AppCompatEditText codeEditText = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.friend_code_edittext);
            if (codeEditText != null) {
                missingId = R.id.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, R.id.guideline);
                if (guideline != null) {
                    missingId = R.id.message_text_view;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(root, R.id.message_text_view);
                    if (messageText != null) {
                        missingId = R.id.pasteButton;
                        AppCompatButton pasteButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.pasteButton);
                        if (pasteButton != null) {
                            missingId = R.id.submitButton;
                            AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.submitButton);
                            if (submitButton != null) {
                                missingId = R.id.tittle_receive_code_a;
                                TextView firstTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tittle_receive_code_a);
                                if (firstTitle != null) {
                                    missingId = R.id.tittle_receive_code_a2;
                                    TextView secondTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tittle_receive_code_a2);
                                    if (secondTitle != null) {
                                        // The root view is cast directly, so the root of
                                        // activity_add_receive_invitation_code must be a
                                        // ConstraintLayout or this line throws ClassCastException.
                                        ConstraintLayout layout = (ConstraintLayout) root;
                                        binding = new ServiceFactory(layout, backButton, codeEditText, guideline,
                                                messageText, pasteButton, submitButton, firstTitle, secondTitle);
                                        setContentView(layout);
                                        context = this;
                                        // getSupportActionBar() returns null when the theme
                                        // provides no action bar, so it is checked before hide()
                                        // is called.
                                        if (getSupportActionBar() != null) {
                                            getSupportActionBar().hide();
                                        }
                                        firestore = FirebaseFirestore.getInstance();
                                        analytics = FirebaseAnalytics.getInstance(context);
                                        ((ImageView) binding.settingsProvider).setOnClickListener(new ClickHandler(this, 1));
                                        // userCode stays null when the launching intent has no
                                        // "user_code" extra.
                                        if (getIntent() != null && getIntent().hasExtra("user_code")) {userCode = getIntent().getStringExtra("user_code");}
                                        ((AppCompatButton) binding.thirdProvider).setOnClickListener(new ScreenClickListener(this, 2));
                                        ((AppCompatButton) binding.secondProvider).setOnClickListener(new ButtonClickListener(this, 5));
                                        ((AppCompatEditText) binding.storeProvider).setOnFocusChangeListener(new HideErrorOnFocusListener(this));
                                        ((AppCompatEditText) binding.storeProvider).requestFocus();
                                        ((AppCompatEditText) binding.storeProvider).postDelayed(new DelayedTask(this, 2), 200);
                                        // Returning here is the only way out of the nested checks
                                        // that skips the exception below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returns null, and missingId then holds that view's id.
        // For example, if pasteButton is absent, missingId was set to R.id.pasteButton just before
        // its lookup, so the message carries that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}

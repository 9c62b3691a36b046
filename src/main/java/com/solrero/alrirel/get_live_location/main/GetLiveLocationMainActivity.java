/*
 * Screen where the user names this device. It binds its layout by hand, shows the device model as
 * the hint of the binding's input field and wires the back icon and the start button. The same
 * model string is passed to the start button's listener, so the hint and the listener use one
 * value. Opened through start.
 */
package com.solrero.alrirel.get_live_location.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.live.mobile.location.tracker.R;

import app.binding.PhoneInputBinding;

import app.handlers.ActionClickListener;

import app.ui.listeners2.ButtonActionClickListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

public class GetLiveLocationMainActivity extends AppCompatActivity {
    public GetLiveLocationMainActivity self;
    public static final int DEFAULT_VALUE = 0;
    public PhoneInputBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_get_live_location_main, null, false);
        // missingId is set to each id just before its lookup, so the exception below names the
        // first missing view. Eight views are checked; the binding keeps three of them plus the
        // root.
        int missingId = R.id.back_button;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
            missingId = R.id.description;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.description) != null) {
                missingId = R.id.enterYourName;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.enterYourName) != null) {
                    missingId = R.id.guideline;
                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline) != null) {
                        missingId = R.id.icon;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.icon) != null) {
                            missingId = R.id.nameEditText;
                            AppCompatEditText nameEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.nameEditText);
                            if (nameEditText != null) {
                                missingId = R.id.startButton;
                                AppCompatButton startButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.startButton);
                                if (startButton != null) {
                                    missingId = R.id.title;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                                        // Assumes the layout's root is a ConstraintLayout; any
                                        // other root makes this cast throw.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        binding = new PhoneInputBinding(root, backButton, nameEditText, startButton);
                                        setContentView(root);
                                        if (getSupportActionBar() != null)
                                            getSupportActionBar().hide();
                                        self = this;
                                        // Build.MODEL is the end-user model name the system
                                        // reports for the device.
                                        String deviceModel = Build.MODEL;
                                        binding.phoneInputEditText.setHint(deviceModel);
                                        binding.phoneIcon.setOnClickListener(new ButtonActionClickListener(self, 2));
                                        binding.phoneSubmitButton.setOnClickListener(new ActionClickListener(self, deviceModel, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's full package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Expects an activity context, since the intent gets no FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GetLiveLocationMainActivity.class);
        context.startActivity(intent);
    }
}

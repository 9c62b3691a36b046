/*
 * Screen for connecting with a friend. It binds its layout by hand, records this device in the
 * Firestore "devices" collection, makes sure TrackingServices is running and wires the back button
 * and the two invitation layouts. The opening screen passes its own name in the CALLER_ACTIVITY
 * extra, normally through start. onBackPressed uses that name to return to the same screen and
 * falls back to the dashboard for any other value. Device code and name come from PrefStore;
 * without a code, neither the Firestore write nor the service start happens.
 */
package com.solrero.alrirel.get_live_location.main;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding.LayoutViews;

import app.prefs.PrefStore;

import app.handlers.ViewClickListener;

import app.splash.ClickDispatcher;

import tasklisteners.DeviceSaveFailureListener;
import tasklisteners.DeviceSaveListener;

import com.solrero.alrirel.contactmap.ContactsOnMapMiddle;
import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.solrero.alrirel.get_live_location.services.TrackingServices;
import com.solrero.alrirel.isd.InternationalISD_AdvancedActivity;
import com.solrero.alrirel.locator_on_map.NumberLocatorMiddleActivity;
import com.solrero.alrirel.std.LocalSTD_Detail;
import com.solrero.alrirel.ui.DashboardActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.live.mobile.location.tracker.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import java.util.HashMap;

import com.google.firebase.firestore.SetOptions;

public class AddFriendActivity extends AppCompatActivity {
    public AddFriendActivity self;
    public LayoutViews binding;
    /**
     * Name of the opening screen from the CALLER_ACTIVITY extra; null when the activity was
     * launched without it.
     */
    public String callerActivity;
    public FirebaseAnalytics analytics;
    public AddFriendActivity activity;
    public FirebaseFirestore firestore;
    public String deviceCode, deviceName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_add_friend, null, false);
        // missingId is set to each id just before its lookup, so when a lookup returns null the
        // exception below names that view. The checks stop at the first missing view.
        int missingId = R.id.back_button;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
            missingId = R.id.guideline;
            // Guideline, icon and text views only have to exist; the binding keeps just the root,
            // the back button and the two invitation layouts.
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline) != null) {
                missingId = R.id.icon;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.icon) != null) {
                    missingId = R.id.please_select_tv;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.please_select_tv) != null) {
                        missingId = R.id.recived_invitation_code_button;
                        ConstraintLayout receivedLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                R.id.recived_invitation_code_button);
                        if (receivedLayout != null) {
                            missingId = R.id.recived_iv;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.recived_iv) != null) {
                                missingId = R.id.recived_tv;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.recived_tv) != null) {
                                    missingId = R.id.share_invitation_code_button;
                                    ConstraintLayout shareLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                            R.id.share_invitation_code_button);
                                    if (shareLayout != null) {
                                        missingId = R.id.share_iv;
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.share_iv) != null) {
                                            missingId = R.id.share_tv;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.share_tv) != null) {
                                                missingId = R.id.title;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                                                    // Reached only when all eleven views were found; the
                                                    // layout's root has to be a ConstraintLayout or this
                                                    // cast throws.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    binding = new LayoutViews(root, backButton, receivedLayout,
                                                            shareLayout);
                                                    setContentView(root);
                                                    self = this;
                                                    activity = this;
                                                    if (getSupportActionBar() != null)
                                                        getSupportActionBar().hide();
                                                    analytics = FirebaseAnalytics.getInstance(self);
                                                    callerActivity = getIntent().getStringExtra("CALLER_ACTIVITY");
                                                    firestore = FirebaseFirestore.getInstance(); // Firestore instance
                                                    // Either value may be null; only deviceCode is
                                                    // checked before use below.
                                                    deviceCode = PrefStore.getUserCode();
                                                    deviceName = PrefStore.getDeviceName();

                                                    // The document id is the device code. Every visit with
                                                    // a device code rewrites code, name and isConnected = true.
                                                    // Success and failure are only reported to the
                                                    // listeners; the screen does not wait for either.
                                                    String code = deviceCode;
                                                    HashMap<String, Object> map = new HashMap<>();
                                                    map.put("code", code);
                                                    map.put("name", deviceName);
                                                    map.put("isConnected", Boolean.TRUE);
                                                    // With SetOptions.merge only these three fields are
                                                    // written, and any other fields already on the
                                                    // document are kept.
                                                    if (code != null) firestore.collection("devices").document(code).set(map, SetOptions.merge())
                                                            .addOnSuccessListener(DeviceSaveListener.INSTANCE)
                                                            .addOnFailureListener(DeviceSaveFailureListener.INSTANCE);

                                                    boolean serviceRunning = false;
                                                    if (deviceCode != null) {
                                                        // From Android 8.0, getRunningServices lists only
                                                        // the app's own services, which is enough for this
                                                        // check; matching the class name finds a
                                                        // TrackingServices instance that is already running.
                                                        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                                                        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                                                            if (TrackingServices.class.getName().equals(service.service.getClassName())) {
                                                                serviceRunning = true;
                                                                break;
                                                            }
                                                        }
                                                        if (!serviceRunning) {
                                                            Intent serviceIntent = new Intent(this, TrackingServices.class);
                                                            // With startForegroundService, the started service
                                                            // has to call startForeground within the system's
                                                            // time limit, or the system treats it as an error.
                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                ContextCompat.startForegroundService(this, serviceIntent);
                                                            } else {
                                                                startService(serviceIntent);
                                                            }
                                                        }
                                                    }
                                                    binding.imageView.setOnClickListener(new ViewClickListener(self, 1));
                                                    binding.secondLayout.setOnClickListener(new ClickDispatcher(self, 3));
                                                    binding.firstLayout.setOnClickListener(new contact.list.ClickDispatcher(self, 2));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Logs an Analytics event named buttonName + "_clicked", with the button name as parameter:
     * "share" gives event "share_clicked" with button_name "share". The resulting name must follow
     * Firebase event-name rules (letters, digits and underscores, at most 40 characters).
     */
    public final void logButtonClick(String buttonName) {
        Bundle bundle = new Bundle();
        bundle.putString("button_name", buttonName);
        analytics.logEvent(buttonName + "_clicked", bundle);
    }

    @Override
    public final void onBackPressed() {
        // If the activity is already finishing, default back handling runs instead of opening
        // another screen.
        if (!activity.isFinishing()) {
            Intent intent;
            // Each known caller name opens its own screen, so "LocalSTD_Detail" opens
            // LocalSTD_Detail, while null or an unlisted name opens DashboardActivity. CLEAR_TOP
            // with SINGLE_TOP returns to an instance already in the back stack and closes the
            // screens above it. That instance receives the intent in onNewIntent instead of a new
            // instance being created.
            if ("DashboardActivity".equals(callerActivity)) {
                intent = new Intent(self, DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else if ("GetLiveLocationMainActivity".equals(callerActivity)) {
                intent = new Intent(self, GetLiveLocationMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else if ("MapsFriendTrackingActivity".equals(callerActivity)) {
                intent = new Intent(self, MapsFriendTrackingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else if ("ContactsOnMapMiddle".equals(callerActivity)) {
                intent = new Intent(self, ContactsOnMapMiddle.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else if ("InternationalISD_AdvancedActivity".equals(callerActivity)) {
                intent = new Intent(self, InternationalISD_AdvancedActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else if ("NumberLocatorMiddleActivity".equals(callerActivity)) {
                intent = new Intent(self, NumberLocatorMiddleActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else if ("LocalSTD_Detail".equals(callerActivity)) {
                intent = new Intent(self, LocalSTD_Detail.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                intent = new Intent(self, DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
            // Finishing removes this screen also when the target was not below it in the back
            // stack, a case where CLEAR_TOP clears nothing.
            activity.finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Expects an activity context, since the intent gets no FLAG_ACTIVITY_NEW_TASK. callerActivity
     * should be a name onBackPressed recognises, otherwise back leads to the dashboard.
     */
    public static void start(Context context, String callerActivity) {
        Intent intent = new Intent(context, AddFriendActivity.class);
        intent.putExtra("CALLER_ACTIVITY", callerActivity);
        context.startActivity(intent);
    }
}

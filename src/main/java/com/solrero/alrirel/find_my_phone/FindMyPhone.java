/*
 * Runs a screen that loops four Lottie animations, offers a menu item that asks the launcher to
 * pin a shortcut reopening this activity, and turns Back and Up into a return to the dashboard.
 * The layout binding gets a FindMyPhoneHandler that holds a reference to this activity.
 * Notification and fine-location results come back through onRequestPermissionsResult. On denial
 * it shows either a rationale dialog or a dialog pointing to app settings, depending on whether
 * the system would still show its prompt. The request codes are instance fields, so the request
 * and result sides must use the same values.
 */
package com.solrero.alrirel.find_my_phone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solrero.alrirel.ui.DashboardActivity;
import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.live.mobile.location.tracker.R;

import base.ActivityHost;
import app.contactmap.callbacks.NotificationPermissionClickListener;
import app.binding.FindMyPhoneBinding;
import app.listeners.AppSettingsClickListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.LocationPermissionClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.NoOpClickListener;
import app.listeners.SettingsDialogClickListener;

public final class FindMyPhone extends ActivityHost<FindMyPhoneBinding> {

    /**
     * Compared in onRequestPermissionsResult; requestNotificationPermission sends this same value,
     * so both sides stay matched.
     */
    public int notificationRequestCode=123;
    /**
     * Result code that selects the location-denial dialogs in onRequestPermissionsResult.
     */
    public int locationRequestCode=10011;
    /**
     * Used as the pinned shortcut's short label and also as the key of an empty extra on its
     * intent.
     */
    public String title="Find My Phone";
    public static final int NO_FLAGS = 0;


    /**
     * Called by ActivityHost to set up the screen: attaches the binding handler, gets the
     * analytics instance, and gives each animation a repeat count of -1, which Lottie treats as
     * looping without end.
     */
    @Override
    public final void initViews() {
        getBinding().setHandler(new FindMyPhoneHandler());
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        LottieAnimationView unPlugLottie = getBinding().extraAnimation;
        unPlugLottie.playAnimation();
        unPlugLottie.setRepeatCount(-1);

        LottieAnimationView snatchingLottie = getBinding().pulseAnimation;
        snatchingLottie.playAnimation();
        snatchingLottie.setRepeatCount(-1);

        LottieAnimationView dontTouchLottie = getBinding().animation;
        dontTouchLottie.playAnimation();
        dontTouchLottie.setRepeatCount(-1);

        LottieAnimationView lastHopeMessageLottie = getBinding().searchAnimation;
        lastHopeMessageLottie.playAnimation();
        lastHopeMessageLottie.setRepeatCount(-1);

        // Themes without an action bar return null here, so the Up arrow is enabled only when one
        // exists.
        if (getSupportActionBar() != null) {
            ActionBar mySupportActionBar = getSupportActionBar();
            mySupportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Adds the action_bar menu items; the superclass result decides whether the menu shows.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.action_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId()== R.id.action_shortcut) {

            // ShortcutInfo rejects an intent that has no action, so ACTION_MAIN is set on the
            // intent that reopens this activity.
            Intent intent = new Intent(context, FindMyPhone.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.putExtra(title, "");
            ShortcutManager mShortcutManager=null;
            // ShortcutManager is available from API 25; below that the variable stays null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                mShortcutManager = context.getSystemService(ShortcutManager.class);
            }
            // Pinning requests need API 26, so on API 25 the manager is fetched but nothing is
            // requested; the item is consumed either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // Launchers that cannot pin shortcuts get no request.
                if (mShortcutManager.isRequestPinShortcutSupported()) {

                    // Because the id is fixed, every request from this menu refers to the same
                    // shortcut rather than a new one.
                    ShortcutInfo pinShortcutInfo =
                            new ShortcutInfo.Builder(context, "unique_shortcut_id")
                                    .setIntent(intent)
                                    .setShortLabel(title)
                                    .setIcon(Icon.createWithResource(context, R.drawable.main_find_my_phone_icon))
                                    .build();

                    Intent pinnedShortcutCallbackIntent = mShortcutManager.createShortcutResultIntent(pinShortcutInfo);
                    // The result intent is wrapped in a broadcast PendingIntent that the system
                    // fires when pinning succeeds; from API 31 a mutability flag is required, and
                    // immutable is chosen.
                    PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    mShortcutManager.requestPinShortcut(pinShortcutInfo, successCallback.getIntentSender());
                }
            }

            // True even when pinning was unsupported, so the tap is never passed on.
            return true;
        }

        // Up follows the same path as Back, including the dashboard redirect.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * From API 33 the answer is the current runtime grant for POST_NOTIFICATIONS, checked with the
     * given activity as the context.
     */
    public static final boolean isNotificationPermissionGranted(FindMyPhone phone) {
        // POST_NOTIFICATIONS exists from API 33; below it notifications need no runtime grant.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(phone, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Makes no version check; results arrive in onRequestPermissionsResult under
     * notificationRequestCode, where a denial opens one of the notification dialogs.
     */
    public static final void requestNotificationPermission(FindMyPhone phone) {
        ActivityCompat.requestPermissions(phone, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, phone.notificationRequestCode);
    }

    // Handler object set on the layout's data binding
    public final class FindMyPhoneHandler {
        /** The screen whose cards the binding's click callbacks act on. */
        public final FindMyPhone activity = FindMyPhone.this;

    }//end class

    /**
     * hostActivity comes from ActivityHost. When it is already finishing, normal back handling
     * runs. Otherwise the dashboard is started first and this screen is finished, so Back lands on
     * the dashboard instead of whatever lay below in the task.
     */
    @Override
    public final void onBackPressed() {

        if (hostActivity.isFinishing()) {
            super.onBackPressed();

        } else {
            DashboardActivity.startDashboard(context);
            finish();
        }
    }// end method

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Each request code is checked on its own. The system delivers an empty grantResults array
     * when the request was interrupted, and that counts as a denial, so grantResults[0] is read
     * only after the length test.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == notificationRequestCode) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.POST_NOTIFICATIONS)) {
                    // Permission is denied, but the user didn't select "Don't ask again"

                    final Dialog dialog =
                            new Dialog(this);
                    // A transparent background lets the dialog layout draw its own shape. The
                    // window attributes are copied, set to full width with content height, and
                    // written back, so that setting only these two fields does not drop the
                    // window's other settings.
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setCanceledOnTouchOutside(true);

                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    Window window2 = dialog.getWindow();
                    layoutParams.copyFrom(window2.getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    Window window3 = dialog.getWindow();
                    window3.setAttributes(layoutParams);

                    dialog.setContentView(R.layout.notification_access_dialog);
                    TextView alloWbtn = dialog.findViewById(R.id.Allow_notification_btn);
                    TextView cancelBtn = dialog.findViewById(R.id.Cancel_notification_btn);
                    // Here the dialog layout keeps its default texts; the listeners receive the
                    // activity, dialog and integer arguments as given.
                    alloWbtn.setOnClickListener(new NotificationPermissionClickListener(this,dialog,1));
                    cancelBtn.setOnClickListener(new MultiActionClickListener(dialog,0));
                    dialog.show();

                } else {
                    // Permission is denied, and the user selected "Don't ask again"

                    final Dialog dialog =
                            new Dialog(this);
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setCanceledOnTouchOutside(true);

                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    Window window2 = dialog.getWindow();
                    layoutParams.copyFrom(window2.getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    Window window3 = dialog.getWindow();
                    window3.setAttributes(layoutParams);

                    dialog.setContentView(R.layout.notification_access_dialog);
                    TextView btn = dialog.findViewById(R.id.Allow_notification_btn);
                    TextView cancelBtn = dialog.findViewById(R.id.Cancel_notification_btn);
                    TextView description = dialog.findViewById(R.id.description1212);
                    // The same notification_access_dialog layout is reused; relabelling its button
                    // and description turns it into a prompt to open settings.
                    btn.setText("Setting");
                    description.setText("Please allow Notification permission in app setting ");
                    btn.setOnClickListener(new SettingsDialogClickListener(this, dialog, 0));
                    cancelBtn.setOnClickListener(new DialogDismissClickListener(dialog,0));
                    dialog.show();
                }
            }

        }
        if(requestCode == locationRequestCode) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // The split matches the notification case but uses AlertDialog instead of the
                // custom layout. The rationale branch hands its positive button to
                // LocationPermissionClickListener, the permanent-denial branch hands it to
                // AppSettingsClickListener, and both cancel buttons share the single no-op
                // listener instance.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    new AlertDialog.Builder(this)
                            .setTitle("Location Permissions Required")
                            .setMessage("We need your location to provide you with relevant information.")
                            .setPositiveButton("OK", new LocationPermissionClickListener(this))
                            .setNegativeButton("Cancel", NoOpClickListener.INSTANCE)
                            .show();
                } else {
                    // The user has denied the permission permanently
                    new AlertDialog.Builder(this)
                            .setTitle("Location Permissions Required")
                            .setMessage("Please allow location permissions in the app settings.")
                            .setPositiveButton("Settings", new AppSettingsClickListener(this))
                            .setNegativeButton("Cancel", NoOpClickListener.INSTANCE)
                            .show();
                }
            }
        }


    }//end

    /**
     * Layout resource that ActivityHost uses for this screen and its FindMyPhoneBinding.
     */
    @Override
    public final int getLayoutResId() {
        return R.layout.activity_find_my_phone;
    }



}//end class

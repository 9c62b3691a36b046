/*
 * Runs the dashboard screen. setupViews gives each feature tile its own listener, and those
 * listeners lead into runtime permission requests, a device location settings check, and then an
 * ad or a feature screen. Permission results come back to onRequestPermissionsResult under small
 * request codes, and a grant is passed on to checkLocationSettings with a two-digit feature code.
 * Once GPS is on, onActivityResult turns that code into an analytics event and starts the feature.
 * A denial goes to showPermissionDialog or showAdvancedPermissionDialog, whose buttons get
 * listeners picked by a type string. setupViews must create the shared permissionDialog before any
 * result or lifecycle callback uses it.
 */
package com.solrero.alrirel.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.location.LocationServices;
import dashboard.listeners.AppSettingsDialogClickListener;
import dashboard.listeners.CompassClickListener;
import dashboard.listeners.DashboardActionClickListener;
import dashboard.listeners.DashboardPermissionClickListener;
import dashboard.listeners.DashboardShareClickListener;
import dashboard.listeners.FriendNavigator;
import dashboard.listeners.IsdNavigator;
import dashboard.listeners.DialogDismissClickListener;
import dashboard.listeners.FindPhoneClickListener;
import dashboard.listeners.InternationalIsdClickListener;
import dashboard.listeners.LocalStdClickListener;
import dashboard.listeners.LocationPermissionClickListener;
import dashboard.listeners.LocationSettingsSuccessHandler;
import dashboard.listeners.NumberInfoClickListener;
import dashboard.listeners.NumberLocatorClickListener;
import dashboard.listeners.PermissionDialogClickListener;
import dashboard.listeners.PermissionTextClickListener;
import dashboard.listeners.SettingsNavigationClickListener;
import dashboard.listeners.ShareLocationNavigator;
import dashboard.listeners.SideSheetStateCallback;
import ads.AdManager;
import app.prefs.AppPreferences;
import base.ActivityHost;
import app.binding.ConstraintBinding;
import android.os.Build;
import app.listeners.MultiResultCallback;
import app.listeners.MultiTaskCallback;
import app.listeners.SettingsDialogClickListener;
import androidx.core.app.ActivityCompat;
import completion.AdCompletionHandler;
import locale.LocaleHelper;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import androidx.core.content.ContextCompat;
import app.prefs.PrefStore;
import ads.AdsManager;
import com.google.android.gms.tasks.Task;
import app.location.Messages;
import app.location.PermissionHelper;

import com.solrero.alrirel.compass.SelectionMediumCompass;
import com.solrero.alrirel.find_my_phone.FindMyPhone;
import com.solrero.alrirel.routefinder.RouteSelectionMedium;
import com.solrero.alrirel.speedometer.SelectionMediumSpeedMeter;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.live.mobile.location.tracker.R;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

/**
 * Screen whose views come through a ConstraintBinding held by ActivityHost. Each listener, handler
 * and callback built here receives this instance, and several of them call back into its public
 * methods, such as checkLocationSettings and showPermissionDialog, or read its public fields.
 */
public class DashboardActivity extends ActivityHost<ConstraintBinding> {
    /**
     * activity and contextActivity both point to this instance once setupViews runs. The methods
     * below use the two interchangeably as the Context for dialogs, permission checks and intents,
     * so both must be set before any of them is called.
     */
    public DashboardActivity activity;
    public DashboardActivity contextActivity;
    /**
     * Created in setupViews. logButtonClick dereferences it, so any analytics logging before
     * setupViews would fail.
     */
    public FirebaseAnalytics analytics;
    /**
     * Six uppercase letters. It is read from PrefStore, or generated and saved once in setupViews
     * when PrefStore has none.
     */
    public String userCode;
    /**
     * The single dialog reused by every showPermissionDialog call. setupViews creates it, and
     * onPause, onDestroy and onResume call isShowing on it without a null check.
     */
    public Dialog permissionDialog;
    /**
     * Assigned only by showAdvancedPermissionDialog, which builds a new Dialog each time.
     * Permission cases 5 and 6 dismiss whichever instance was created last.
     */
    public Dialog advancedPermissionDialog;
    /**
     * Integer handed to most of the listener constructors below. How a listener reacts to it is
     * decided inside that listener.
     */
    public static final int DEFAULT_TYPE = 0;

    @Override
    public final void setupViews() {
        contextActivity = this;
        activity = this;

        // REVERSE with INFINITE repeats plays the zoom forward, then backward, with no end, so the
        // ad icon keeps pulsing while it is visible.
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.zoom_inout);
        shake.setRepeatMode(Animation.REVERSE);
        shake.setRepeatCount(Animation.INFINITE);

        View toolbarBurgerImage = findViewById(R.id.toolbarBurgerImage);
        // Listener classes take this activity plus an integer. The same classes come back below
        // with other integers, on the tiles and on the dialog buttons, so a class name alone does
        // not tell what a click does.
        toolbarBurgerImage.setOnClickListener(new SettingsNavigationClickListener(this, 2));

        AppCompatImageView toolbarAdImage = findViewById(R.id.toolbarAdImage);
        toolbarAdImage.startAnimation(shake);

        View toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setSelected(true);

        toolbarAdImage.setOnClickListener(new DashboardActionClickListener(this, 3));

        LocaleHelper.setLocale(this, AppPreferences.getLanguage());
        Messages.logDebug("lifeCycle", "On Create Activity");
        Messages.logDebug("currentAd", "Current Ad count : " + String.valueOf(AdsManager.adCounter.getCount()));

        // Assigned before any tile can be tapped, because onActivityResult calls logButtonClick,
        // which uses this instance.
        analytics = FirebaseAnalytics.getInstance(contextActivity);
        // Created once here. showPermissionDialog later only replaces its content and listeners.
        permissionDialog = new Dialog(contextActivity);

        // get the user code
        userCode = PrefStore.getUserCode();

        // A code is generated only when PrefStore returns null. It takes six SecureRandom draws
        // from 0 to 25, each added to 65 and cast to char, which gives A to Z. For example, the
        // draws 2, 0, 19, 3, 14, 6 give "CATDOG". There are 26^6 = 308,915,776 possible codes.
        if (userCode == null) {
            Random random = new SecureRandom();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(Character.valueOf((char) (random.nextInt(26) + 65)));
            stringBuilder.append(Character.valueOf((char) (random.nextInt(26) + 65)));
            stringBuilder.append(Character.valueOf((char) (random.nextInt(26) + 65)));
            stringBuilder.append(Character.valueOf((char) (random.nextInt(26) + 65)));
            stringBuilder.append(Character.valueOf((char) (random.nextInt(26) + 65)));
            stringBuilder.append(Character.valueOf((char) (random.nextInt(26) + 65)));

            userCode = stringBuilder.toString();
            Log.d("Friend", "user_code dashboard =" + userCode);

            // apply() writes in the background. The field already holds the new code, so the rest
            // of this setup does not wait for the write.
            PrefStore.prefs.edit().putString("USER_CODE", userCode).apply();
        }

        // Click listeners for feature buttons
        binding.iconLayout.setOnClickListener(new DashboardActionClickListener(this, DEFAULT_TYPE));
        // Every tile listener receives DEFAULT_TYPE. showPermissionDialog reuses several of these
        // classes with other integers for its buttons.
        binding.headerLayout.setOnClickListener(new NumberLocatorClickListener(this, DEFAULT_TYPE));
        binding.dividerLayout.setOnClickListener(new NumberInfoClickListener(this, DEFAULT_TYPE));
        binding.contentLayout.setOnClickListener(new PermissionDialogClickListener(this, DEFAULT_TYPE));
        binding.actionLayout.setOnClickListener(new DashboardShareClickListener(this, DEFAULT_TYPE));
        binding.sideLayout.setOnClickListener(new InternationalIsdClickListener(this, DEFAULT_TYPE));
        binding.titleLayout.setOnClickListener(new LocalStdClickListener(this, DEFAULT_TYPE));
        binding.footerLayout.setOnClickListener(new CompassClickListener(this, DEFAULT_TYPE));
        binding.buttonLayout.setOnClickListener(new DashboardPermissionClickListener(this, DEFAULT_TYPE));
        binding.footerRowLayout.setOnClickListener(new LocationPermissionClickListener(this, DEFAULT_TYPE));
        binding.bottomLayout.setOnClickListener(new FindPhoneClickListener(this, DEFAULT_TYPE));
        // Call logs (the tile left without a feature): the CALL_LOGGER dialog asks for the call log
        // first (code 9), and case 9 opens the screen once it is granted.
        binding.rowLayout.setOnClickListener(view -> { if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) startActivity(new Intent(this, com.solrero.alrirel.calllogs.activites.CallLogActivity.class)); else showPermissionDialog("CALL_LOGGER"); });

        // Back press handler
        OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // No ad is started once the activity is finishing, so a back press during teardown
                // does nothing here.
                if (!activity.isFinishing()) {
                    // This callback stays enabled, so the dispatcher never falls back to the
                    // default back action. Whether the screen closes after the ad is left to
                    // AdCompletionHandler.
                    AdManager.getInstance().showAd(activity, new AdCompletionHandler(activity, 3));
                }
            }
        };

        // Registered with this activity as LifecycleOwner. The callback is therefore active only
        // while the activity is at least started, and it is removed on destroy.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_dashboard_new;
    }

    /**
     * Asks Play Services whether device location settings meet a high-accuracy request before a
     * feature opens. resultCode identifies the feature. Codes 11, 22, 33, 44, 55, 66, 77, 88 and 99 each have
     * a matching case in onActivityResult. isContact is forwarded to the success handler only.
     */
    public final void checkLocationSettings(int resultCode, boolean isContact) {
        // high accuracy, 1 s interval
        LocationRequest.Builder builder = new LocationRequest.Builder(100, 1000L);
        // Nothing is collected here. The request only describes the settings that are needed: no
        // waiting for an accurate fix, a 1 s minimum spacing and at most 2 updates. Checking
        // settings does not start any location updates.
        builder.setWaitForAccurateLocation(false);
        builder.setMinUpdateIntervalMillis(1000L);
        builder.setMaxUpdates(2);
        LocationRequest build = builder.build();
        // The settings request takes a collection of LocationRequests, and this list holds exactly
        // one.
        ArrayList arrayList = new ArrayList();
        arrayList.add(build);
        // setAlwaysShow(true) marks location as required for any resolution prompt.
        // setNeedBle(true) adds Bluetooth LE scanning to what the check requires. The check is
        // asynchronous, and this method returns before it completes.
        Task<LocationSettingsResponse> checkLocationSetting = LocationServices.getSettingsClient(activity).checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).setNeedBle(true).build());
        // Both outcomes receive the same feature code, so the success path and the resolution path
        // know which feature asked. Listeners registered with an Activity are removed when it
        // stops, so a result arriving after onStop reaches neither.
        checkLocationSetting.addOnSuccessListener(activity, new LocationSettingsSuccessHandler(this, resultCode, isContact));
        checkLocationSetting.addOnFailureListener(activity, new SideSheetStateCallback(this, resultCode, 0));
    }


    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13. On older versions the
     * platform reports it as denied, so there it counts as granted.
     */
    public final boolean isNotificationPermissionGranted() {
        // For example, on API 32 this returns true without checking anything, while on API 33 and
        // later it reflects the real grant state.
        return Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestNotificationPermission() {
        // The request code 11111 is the one onRequestPermissionsResult handles with the
        // notification dialogs.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 11111);
    }

    @Override
    public final void onActivityResult(int resultCode, int resultType, Intent p1) {
        super.onActivityResult(resultCode, resultType, p1);
        switch (resultCode) {
            // Contact info. Only the ad is started here, and the feature itself opens from
            // MultiResultCallback with mode 2 once the ad completes.
            case 22:
                if (resultType == RESULT_OK) {
                    logButtonClick("Contact_Info");
                    AdManager adManager = AdManager.getInstance();
                    DashboardActivity dashboardActivity = activity;
                    adManager.showAd(dashboardActivity, new MultiResultCallback(this, 2));
                } else {
                    Messages.showToast("Gps Permission denied !!");
                }
                break;

            // Number info follows the same pattern as contact info, but with MultiTaskCallback and
            // mode 1.
            case 11:
                if (resultType == RESULT_OK) {
                    logButtonClick("Number_Info");
                    AdManager adManager = AdManager.getInstance();
                    DashboardActivity dashboardActivity = activity;
                    adManager.showAd(dashboardActivity, new MultiTaskCallback(this, 1));
                } else {
                    Messages.showToast("Gps Permission denied !!");
                }
                break;

            // Route finder starts at once, without an ad. A declined prompt shows no toast here,
            // and the same is true for case 66.
            case 55:
                if (resultType == RESULT_OK) {
                    logButtonClick("Route_Finder");
                    Context context = contextActivity;
                    context.startActivity(new Intent(context, RouteSelectionMedium.class));
                }
                break;

            // Share location opens through ShareLocationNavigator once the ad completes.
            case 33:
                if (resultType == RESULT_OK) {
                    logButtonClick("ShareLocation");
                    AdManager adManager = AdManager.getInstance();
                    DashboardActivity dashboardActivity = activity;
                    adManager.showAd(dashboardActivity, new ShareLocationNavigator(this, DEFAULT_TYPE));
                } else {
                    Messages.showToast("Gps Permission denied !!");
                }
                break;

    // Compass opens through the static SelectionMediumCompass.start helper, with no ad in between.
    case 44:
        if (resultType == -1)
        {
            logButtonClick("Compass");
            SelectionMediumCompass.start(this.contextActivity);
        }
        else
        {
            Messages.showToast("Gps Permission denied !!");
        }
        break;
      // Speedometer opens directly, and a decline is silent.
      case 66:
        if (resultType == -1)
        {
            this.logButtonClick("SpeedoMeter");
            Context context = this.contextActivity;
            context.startActivity(new Intent(context, SelectionMediumSpeedMeter.class));
        }
      break;

            // GPS switched on for Find my phone, Locator and Add friend: each goes on as after a
            // satisfied settings check (LocationSettingsSuccessHandler 77, 88, 99).
            case 77:
                if (resultType == RESULT_OK) {
                    logButtonClick("Find_My_Phone");
                    contextActivity.startActivity(new Intent(contextActivity, FindMyPhone.class));
                } else {
                    Messages.showToast("Gps Permission denied !!");
                }
                break;

            // Both codes go through the checks in this order: GPS outcome, then notification
            // permission, then the feature. For example, on API 33 without the notification grant,
            // code 99 with RESULT_OK only calls requestNotificationPermission (11111) and returns,
            // without logging or showing the friend ad.
            case 88:
            case 99:
                if (resultType != RESULT_OK) {
                    Messages.showToast("Gps Permission denied !!");
                } else if (!isNotificationPermissionGranted()) {
                    requestNotificationPermission();
                } else if (resultCode == 88) {
                    logButtonClick("Locator");
                    // Locator and Add friend differ only in the event name and in the navigator
                    // class that runs after the ad.
                    AdManager.getInstance().showAd(activity, new IsdNavigator(this, 1));
                } else {
                    logButtonClick("Add_Friend");
                    AdManager.getInstance().showAd(activity, new FriendNavigator(this, 1));
                }
                break;
    }}

    @Override
    public final void onRequestPermissionsResult(int code, String[] permissions, int[] result) {
        super.onRequestPermissionsResult(code, permissions, result);

        Messages.logDebug("resultCode", "requestCode : " + code);

        switch (code) {

            case 1:

                // Number info. For example, a grant here calls checkLocationSettings(11, false).
                // Once GPS is on, onActivityResult case 11 logs Number_Info and shows the ad.
                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {
                    checkLocationSettings(11, false);
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Messages.logDebug("permissionGame", " should Rational ");
                    showPermissionDialog("NUM_ON_MAP");
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                } else {
                    Messages.logDebug("permissionGame", " Should Not Rational !!");
                    showPermissionDialog("RATIONAL");
                }
                break;

            // Compass. A grant leads to feature code 44, and a rationale to the COMPASS_ON_MAP
            // dialog.
            case 2:

                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {
                    checkLocationSettings(44, false);
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Messages.logDebug("permissionGame", " should Rational ");
                    showPermissionDialog("COMPASS_ON_MAP");
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                } else {
                    Messages.logDebug("permissionGame", " Should Not Rational !!");
                    showPermissionDialog("RATIONAL");
                }
                break;

            // Share location. A grant leads to feature code 33, and a rationale to SHARE_ON_MAP.
            case 3:

                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {
                    checkLocationSettings(33, false);
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Messages.logDebug("permissionGame", " should Rational ");
                    showPermissionDialog("SHARE_ON_MAP");
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                } else {
                    Messages.logDebug("permissionGame", " Should Not Rational !!");
                    showPermissionDialog("RATIONAL");
                }
                break;

            // Route finder. A grant leads to feature code 55, and a rationale to ROUTE_FINDER.
            case 7:

                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {
                    checkLocationSettings(55, false);
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Messages.logDebug("permissionGame", " should Rational ");
                    showPermissionDialog("ROUTE_FINDER");
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                } else {
                    Messages.logDebug("permissionGame", " Should Not Rational !!");
                    showPermissionDialog("RATIONAL");
                }
                break;

            case 8:

                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {
                    // The snackbar appears right away, because checkLocationSettings returns
                    // before the settings check completes.
                    checkLocationSettings(66, false);
                    Messages.showSnackbar(binding.getRoot(), "Location Permission Granted");
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Messages.logDebug("permissionGame", " should Rational ");
                    showPermissionDialog("SPEED_METER");
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                } else {
                    Messages.logDebug("permissionGame", " Should Not Rational !!");
                    showPermissionDialog("RATIONAL");
                }
                break;


            // Answer to requestNotificationPermission. A grant returns at once, and the Locator or
            // Add friend flow that asked for it is not continued from this path.
            case 11111:

                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    // Built fresh for each result and never stored in a field, so the lifecycle
                    // methods do not dismiss it. It is full width with wrapped height, and its
                    // window background is transparent so the layout draws its own shape.
                    Dialog dialog = new Dialog(this);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCanceledOnTouchOutside(true);

                    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.getWindow().setAttributes(layoutParams);

                    dialog.setContentView(R.layout.notification_access_dialog);
                    TextView ok = dialog.findViewById(R.id.Allow_notification_btn);
                    TextView cancel = dialog.findViewById(R.id.Cancel_notification_btn);
                    TextView rationalText = dialog.findViewById(R.id.description1212);
                    rationalText.setText("Please allow Notification permission To Show The Notification About the Location Sharing With Friend");
                    // The Allow button hands this dialog and 1 to SettingsDialogClickListener, and
                    // what it does next is decided there.
                    ok.setOnClickListener(new SettingsDialogClickListener(this, dialog, 1));
                    cancel.setOnClickListener(new app.listeners.DialogDismissClickListener(dialog, 1));
                    dialog.show();
                } else {
                    // This branch covers a permanent denial, or a denial before any prompt. The
                    // same layout is relabelled so that its button goes through
                    // AppSettingsDialogClickListener.
                    Dialog dialog = new Dialog(this);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCanceledOnTouchOutside(true);

                    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.getWindow().setAttributes(layoutParams);

                    dialog.setContentView(R.layout.notification_access_dialog);
                    TextView ok = dialog.findViewById(R.id.Allow_notification_btn);
                    TextView cancel = dialog.findViewById(R.id.Cancel_notification_btn);
                    TextView rationalText = dialog.findViewById(R.id.description1212);
                    ok.setText("Setting");
                    rationalText.setText("Please allow Notification permission in app setting  ");
                    ok.setOnClickListener(new AppSettingsDialogClickListener(this, dialog));
                    // This cancel uses the dashboard.listeners DialogDismissClickListener. The
                    // rationale branch above uses the app.listeners class of the same name, with
                    // an extra argument.
                    cancel.setOnClickListener(new DialogDismissClickListener(dialog));
                    dialog.show();
                }
                break;

            case 4:
            case 22:

                // rationale is only checked when the first permission was granted but not both
                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {
                    // Example: code 4 returns with contacts granted while location has never been
                    // requested. hasLocationPermission is false and the rationale is false, so
                    // location is requested under 22. The 22 result, with both permissions held,
                    // then reaches checkLocationSettings(22, true).
                    if (PermissionHelper.hasLocationPermission(contextActivity) && PermissionHelper.hasContactsPermission(contextActivity)) {
                        checkLocationSettings(22, true);
                        // The event is logged only when both permissions are held at the moment
                        // this callback runs.
                        Messages.logAnalyticsEvent(contextActivity, "Location and Contact Permission Granted from system dialog");
                    } else if (!PermissionHelper.hasLocationPermission(contextActivity) && !shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION) && code == 4) {
                        // Contacts came first (LocalStdClickListener asks one at a time): location next.
                        PermissionHelper.requestLocationPermission(contextActivity, 22);
                    } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION) || shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS)) {
                        Messages.logDebug("permissionGame", " should Rational ");
                        showPermissionDialog("RATIONAL");
                    } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION) && shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS)) {
                        showPermissionDialog("RATIONAL");
                    } else {
                        Messages.logDebug("permissionGame", " Should Not Rational !!");
                        showPermissionDialog("RATIONAL");
                    }
                } else if (result.length > 0) {
                    // Denied: the dialog offers the request again while the system still asks,
                    // otherwise the settings route.
                    boolean rationale = shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION) || shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS);
                    // With a rationale, the CONTACT_ON_MAP dialog picks its text by which of the
                    // two permissions is still missing.
                    showPermissionDialog(rationale ? "CONTACT_ON_MAP" : "RATIONAL");
                }
                break;

            // A grant shows a snackbar and closes the advanced dialog if it is open. No feature
            // starts from here. Both denial paths show the advanced RATIONAL dialog with the
            // access_contact_loc text.
            case 6:

                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {
                    Messages.showSnackbar(binding.getRoot(), "Contacts Permission Granted");
                    if (advancedPermissionDialog.isShowing())
                        advancedPermissionDialog.dismiss();
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Messages.logDebug("permissionGame", " should Rational ");
                    showAdvancedPermissionDialog(getResources().getString(R.string.access_contact_loc), "RATIONAL", true);
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                } else {
                    Messages.logDebug("permissionGame", " Should Not Rational !!");
                    showAdvancedPermissionDialog(getResources().getString(R.string.access_contact_loc), "RATIONAL", true);
                }
                break;


            case 9:

                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {
                    // Call log granted: closes the shared permissionDialog, which handles the
                    // call-log prompt, and opens the call logs.
                    Messages.showSnackbar(binding.getRoot(), "Call Log Permission Granted");
                    if (permissionDialog.isShowing())
                        permissionDialog.dismiss();
                    startActivity(new Intent(this, com.solrero.alrirel.calllogs.activites.CallLogActivity.class));
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CALL_LOG)) {
                    Messages.logDebug("permissionGame", " should Rational ");
                    showPermissionDialog("RATIONAL");
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS)) {
                } else {
                    Messages.logDebug("permissionGame", " Should Not Rational !!");
                    showPermissionDialog("RATIONAL");
                }
                break;


            // Same handling as case 6, with location wording in the snackbar: close on grant,
            // advanced RATIONAL dialog on denial.
            case 5:

                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {
                    Messages.showSnackbar(binding.getRoot(), "Location Permission Granted");
                    if (advancedPermissionDialog.isShowing())
                        advancedPermissionDialog.dismiss();
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS)) {
                    Messages.logDebug("permissionGame", " should Rational ");
                    showAdvancedPermissionDialog(getResources().getString(R.string.access_contact_loc), "RATIONAL", true);
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS)) {
                } else {
                    Messages.logDebug("permissionGame", " Should Not Rational !!");
                    showAdvancedPermissionDialog(getResources().getString(R.string.access_contact_loc), "RATIONAL", true);
                }
                break;


            // Storage. Only snackbars are shown, with no dialog and no follow-up request.
            case 10:
                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {
                    Messages.showSnackbar(binding.getRoot(), "Storage Permission Granted");
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Messages.logDebug("permissionGame", " should Rational ");
                    Messages.showSnackbar(binding.getRoot(), "Storage Permission Needed");
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                } else {
                    Messages.logDebug("permissionGame", " Should Not Rational !!");
                    Messages.showSnackbar(binding.getRoot(), "Storage Permission Needed");
                }
                break;

            // Locator. A grant leads to feature code 88. Here the rationale test is negated: no
            // rationale for either fine or coarse location gives RATIONAL, and any rationale gives
            // NUM_ON_MAP.
            case 14:
                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {
                    checkLocationSettings(88, false);
                } else if (!shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION) && !shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Messages.logDebug("permissionGame", "Should Not Rational !!");
                    showPermissionDialog("RATIONAL");
                } else {
                    Messages.logDebug("permissionGame", "should Rational");
                    showPermissionDialog("NUM_ON_MAP");
                }
                break;


            case 12:
                // Contacts came first. If location is missing it is requested under 13. Both
                // checks read the current state, so if location is already held, the settings
                // check starts here instead. Example: contacts granted with location missing
                // requests 13 only, and the 13 result, with both held, starts the check.
                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {
                    Messages.showSnackbar(binding.getRoot(), "Permission Granted");
                    if (!PermissionHelper.hasLocationPermission(contextActivity))
                        PermissionHelper.requestLocationPermission(contextActivity, 13);
                    if (PermissionHelper.hasContactsPermission(contextActivity) && PermissionHelper.hasLocationPermission(contextActivity))
                        checkLocationSettings(22, true);
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS)) {
                    Messages.logDebug("permissionGame", " should Rational ");
                    Messages.showSnackbar(binding.getRoot(), " Permission Needed");
                    // Denial offers the advanced LOC_ALLOWED dialog, showing the access_contact
                    // text.
                    showAdvancedPermissionDialog(getResources().getString(R.string.access_contact), "LOC_ALLOWED", true);
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS)) {
                } else {
                    Messages.logDebug("permissionGame", " Should Not Rational !!");
                    Messages.showSnackbar(binding.getRoot(), " Permission Needed");
                    showAdvancedPermissionDialog(getResources().getString(R.string.access_contact), "LOC_ALLOWED", true);
                }
                break;

            // Mirror of case 12 with location granted first. Whichever of the two cases sees both
            // permissions held starts checkLocationSettings(22, true).
            case 13:
                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {
                    Messages.showSnackbar(binding.getRoot(), "Permission Granted");
                    if (!PermissionHelper.hasContactsPermission(contextActivity))
                        PermissionHelper.requestContactsPermission(contextActivity, 12);
                    if (PermissionHelper.hasContactsPermission(contextActivity) && PermissionHelper.hasLocationPermission(contextActivity))
                        checkLocationSettings(22, true);
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Messages.logDebug("permissionGame", " should Rational ");
                    Messages.showSnackbar(binding.getRoot(), " Permission Needed");
                    // Denial offers the advanced CONTACT_ALLOWED dialog, showing the
                    // access_location text.
                    showAdvancedPermissionDialog(getResources().getString(R.string.access_location), "CONTACT_ALLOWED", true);
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                } else {
                    Messages.logDebug("permissionGame", " Should Not Rational !!");
                    Messages.showSnackbar(binding.getRoot(), " Permission Needed");
                    showAdvancedPermissionDialog(getResources().getString(R.string.access_location), "CONTACT_ALLOWED", true);
                }
                break;

            // Add friend. A grant leads to feature code 99, and a rationale for fine or coarse
            // location to NUM_ON_MAP.
            case 16:

                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {
                    checkLocationSettings(99, false);
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION) || shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Messages.logDebug("permissionGame", " should Rational ");
                    showPermissionDialog("NUM_ON_MAP");
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION) || shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                } else {
                    Messages.logDebug("permissionGame", " Should Not Rational !!");
                    showPermissionDialog("RATIONAL");
                }
                break;

            // Find my phone. A grant leads to feature code 77, with the same dialog choice as case
            // 16.
            case 19:

                if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {
                    checkLocationSettings(77, false);
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION) || shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Messages.logDebug("permissionGame", " should Rational ");
                    showPermissionDialog("NUM_ON_MAP");
                } else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION) || shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                } else {
                    Messages.logDebug("permissionGame", " Should Not Rational !!");
                    showPermissionDialog("RATIONAL");
                }
                break;

        }
    }

    /**
     * Reuses the single permissionDialog. setContentView replaces its content on each call, so
     * listeners from an earlier call do not carry over. The skip view first gets
     * InternationalIsdClickListener with 2, and every type except RATIONAL replaces it. The
     * settings button gets a listener only from the switch below, so an unlisted type leaves it
     * without one. type must not be null, since type.equals dereferences it.
     */
    public final void showPermissionDialog(String type) {
        permissionDialog.setContentView(R.layout.permission_dialog);

        View dialog_video_skip = permissionDialog.findViewById(R.id.per_skip_dlg);
        dialog_video_skip.setOnClickListener(new InternationalIsdClickListener(this, 2));

        View stepsTV_loc = permissionDialog.findViewById(R.id.per_stepsTV_loc);
        AppCompatTextView locDetailTV_loc = permissionDialog.findViewById(R.id.per_locDetailTV_loc);
        AppCompatTextView detailTV_loc = permissionDialog.findViewById(R.id.per_detailTV_loc);

        // Text choice: both permissions missing gives access_multi_permission, contacts missing
        // gives access_contact, and location missing gives access_location. If both are held, no
        // branch matches and the layout's own text stays.
        if (type.equals("CONTACT_ON_MAP")) {
            locDetailTV_loc.setVisibility(View.GONE);
            detailTV_loc.setVisibility(View.VISIBLE);
            if (!PermissionHelper.hasContactsPermission(contextActivity) && !PermissionHelper.hasLocationPermission(contextActivity)) {
                detailTV_loc.setText(getResources().getString(R.string.access_multi_permission));
                Messages.logDebug("locCase", "both denied");
            } else if (!PermissionHelper.hasContactsPermission(contextActivity)) {
                detailTV_loc.setText(getResources().getString(R.string.access_contact));
                Messages.logDebug("locCase", "Contact denied ");
            } else if (!PermissionHelper.hasLocationPermission(contextActivity)) {
                detailTV_loc.setText(getResources().getString(R.string.access_location));
                Messages.logDebug("locCase", "Location denied");
            }
        } else {
            // All other types show the location text. The detail view is made INVISIBLE, not GONE,
            // so it still takes its space in the layout.
            locDetailTV_loc.setVisibility(View.VISIBLE);
            detailTV_loc.setVisibility(View.INVISIBLE);
        }

        AppCompatButton permission_openSettings_dlg = permissionDialog.findViewById(R.id.per_openSettings_dlg);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The dialog is 90% of the screen width, truncated toward zero. For example, 1080 px gives
        // 972 px, and 1441 px gives 1296 px from 1296.9.
        int width = (int) (metrics.widthPixels * 0.9);

        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(permissionDialog.getWindow().getAttributes());
        layoutParams.width = width;
        // Copying the current attributes first means that only the width changes when they are set
        // back.
        permissionDialog.getWindow().setAttributes(layoutParams);
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        switch (type) {
            case "RATIONAL":
                stepsTV_loc.setVisibility(View.VISIBLE);
                permission_openSettings_dlg.setText("Open Settings");
                permission_openSettings_dlg.setOnClickListener(new DashboardActionClickListener(this, 2));
                break;

            case "NUM_ON_MAP":
                permission_openSettings_dlg.setOnClickListener(new FindPhoneClickListener(this, 1));
                dialog_video_skip.setOnClickListener(new NumberLocatorClickListener(this, 1));
                break;

            case "COMPASS_ON_MAP":
                permission_openSettings_dlg.setOnClickListener(new NumberInfoClickListener(this, 1));
                dialog_video_skip.setOnClickListener(new PermissionDialogClickListener(this, 2));
                break;

            case "SHARE_ON_MAP":
                permission_openSettings_dlg.setOnClickListener(new DashboardShareClickListener(this, 2));
                dialog_video_skip.setOnClickListener(new InternationalIsdClickListener(this, 3));
                break;

            case "ROUTE_FINDER":
                permission_openSettings_dlg.setOnClickListener(new DashboardPermissionClickListener(this, 2));
                dialog_video_skip.setOnClickListener(new LocalStdClickListener(this, 1));
                break;

            case "SPEED_METER":
                permission_openSettings_dlg.setOnClickListener(new CompassClickListener(this, 2));
                dialog_video_skip.setOnClickListener(new DashboardPermissionClickListener(this, 1));
                break;

            case "CALL_LOGGER":
                // CALL_LOGGER is the only type that replaces the location text, using the call log
                // message.
                locDetailTV_loc.setText("Read Call Log Permission Needed in order to use this feature.");
                permission_openSettings_dlg.setOnClickListener(new LocationPermissionClickListener(this, 2));
                dialog_video_skip.setOnClickListener(new SettingsNavigationClickListener(this, 1));
                break;

            case "CONTACT_ON_MAP":
                permission_openSettings_dlg.setOnClickListener(new LocalStdClickListener(this, 2));
                dialog_video_skip.setOnClickListener(new CompassClickListener(this, 3));
                break;
        }

        // Shown only after the content and all listeners are in place.
        permissionDialog.show();
    }

    /**
     * where is the text placed in the detail view, what picks the button listeners, and showDialog
     * decides whether the dialog appears. Each call creates a new Dialog and stores it in the
     * field. A previous instance that is still showing is not dismissed here.
     */
    public final void showAdvancedPermissionDialog(String where, String what, boolean showDialog) {
        advancedPermissionDialog = new Dialog(this);
        advancedPermissionDialog.setContentView(R.layout.permission_dialog_advanced);

        View dialog_video_skip = advancedPermissionDialog.findViewById(R.id.per_skip_dlg);
        // This default skip listener is replaced in every case except BOTH_ALLOWED.
        dialog_video_skip.setOnClickListener(new PermissionDialogClickListener(this, 1));

        View stepsTV_loc = advancedPermissionDialog.findViewById(R.id.per_stepsTV_loc);
        AppCompatTextView detailTV_loc = advancedPermissionDialog.findViewById(R.id.per_detailTV_loc);
        detailTV_loc.setText(where);

        AppCompatButton permission_openSettings_dlg = advancedPermissionDialog.findViewById(R.id.per_openSettings_dlg);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int width = (int) (metrics.widthPixels * 0.9);

        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(advancedPermissionDialog.getWindow().getAttributes());
        layoutParams.width = width;
        advancedPermissionDialog.getWindow().setAttributes(layoutParams);
        advancedPermissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Messages.logDebug("where", "Where before switch : " + where);
        Messages.logDebug("where", "what before switch : " + what);

        switch (what) {
            case "CONTACT_ALLOWED":
                // CONTACT_ALLOWED and LOC_ALLOWED hand detailTV_loc itself to their
                // settings-button listeners, so those listeners can work with the detail view.
                permission_openSettings_dlg.setOnClickListener(new app.contactmap.callbacks.PermissionDialogClickListener(this, detailTV_loc, 1));
                dialog_video_skip.setOnClickListener(new LocationPermissionClickListener(this, 1));
                break;

            case "BOTH_DENIED":
                permission_openSettings_dlg.setOnClickListener(new DashboardShareClickListener(this, 1));
                dialog_video_skip.setOnClickListener(new InternationalIsdClickListener(this, 1));
                break;

            case "LOC_ALLOWED":
                permission_openSettings_dlg.setOnClickListener(new PermissionTextClickListener(this, detailTV_loc));
                dialog_video_skip.setOnClickListener(new CompassClickListener(this, 1));
                break;

            case "RATIONAL":
                stepsTV_loc.setVisibility(View.VISIBLE);
                permission_openSettings_dlg.setText("Open Settings");

                // RATIONAL is the only type that logs an analytics event.
                Messages.logAnalyticsEvent(contextActivity, " Rational Permission dialog displayed -> Dashboard Activity");
                permission_openSettings_dlg.setOnClickListener(new SettingsNavigationClickListener(this, DEFAULT_TYPE));
                dialog_video_skip.setOnClickListener(new DashboardActionClickListener(this, 1));
                break;

            case "BOTH_ALLOWED":
                // The settings check starts at once. The dialog is new and not yet shown, so the
                // isShowing test is false here, and whether it appears depends only on showDialog.
                checkLocationSettings(22, true);
                if (advancedPermissionDialog.isShowing())
                    advancedPermissionDialog.dismiss();
                break;

        }
        // Every caller in this class passes true.
        if (showDialog)
            advancedPermissionDialog.show();
    }

    /**
     * Static entry point that needs only a Context, for opening the dashboard from elsewhere.
     */
    public static void startDashboard(Context context) {
        context.startActivity(new Intent(context, DashboardActivity.class));
    }

    /**
     * The event name is the button name plus "_clicked". For example, "Compass" logs
     * "Compass_clicked" with button_name "Compass". This requires analytics to be set in
     * setupViews.
     */
    public final void logButtonClick(String buttonName) {
        Bundle bundle = new Bundle();
        bundle.putString("button_name", buttonName);
        analytics.logEvent(buttonName + "_clicked", bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing before the window goes away prevents a window leak from a dialog still
        // showing when its activity is destroyed.
        if (permissionDialog.isShowing())
            permissionDialog.dismiss();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The dialog is dismissed on every pause, including when a permission prompt or settings
        // screen comes to the front.
        if (permissionDialog.isShowing())
            permissionDialog.dismiss();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is false while permissionDialog is open and true otherwise. Because onPause
        // dismisses the dialog, a resume after a pause normally sets it to true.
        if (permissionDialog.isShowing())
            AdsManager.dialogVisibility.setValue(false);
        else
            AdsManager.dialogVisibility.setValue(true);
    }

}

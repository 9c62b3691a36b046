/*
 * Shows a Google map for this device and follows Firestore "devices" documents for one opened
 * device and for a friend picked from a horizontal list. onCreate inflates the layout, then either
 * builds the map or asks for location permission with code 1. initMap asks for the map
 * asynchronously, onMapReady sets up its controls, and requestLastLocation hands the last fix to
 * MultiCallback. If a user code is stored and TrackingServices is not running, the service starts
 * at once, or after the code 1 grant when permission is still pending. deviceListener and
 * friendLocationListener each hold one Firestore registration, replaced on each new request and
 * removed in onDestroy.
 */
package com.solrero.alrirel.get_live_location.map_tracking;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.maps.listeners.ActionClickListener;
import app.maps.listeners.DismissDialogClickListener;
import app.maps.listeners.FriendConnectionListener;
import app.maps.listeners.FriendLocationListener;
import app.maps.listeners.FriendRequestCallback;
import app.maps.listeners.FriendsLoadedCallback;
import app.maps.listeners.RemoveFriendClickListener;

import app.prefs.PrefStore;

import app.location.PermissionHelper;

import com.solrero.alrirel.get_live_location.services.TrackingServices;
import com.solrero.alrirel.ui.DashboardActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.live.mobile.location.tracker.R;

import friends.ConnectedFriend;
import friends.FriendAdapter;
import friends.FriendStore;
import friends.FriendViewModel;

import app.tracking.ButtonClickListener;
import app.tracking.ClickHandler;
import app.tracking.MultiCallback;

import app.binding.MapsFriendBinding;

import app.listeners.MultiActionClickListener;

import java.util.ArrayList;

/**
 * Serves as the map-ready callback and as FriendAdapter's listener, so taps and long presses on
 * friend rows arrive in onFriendClick and onFriendLongClick.
 */
public class MapsFriendTrackingActivity extends AppCompatActivity implements OnMapReadyCallback, FriendAdapter.Listener {

    public GoogleMap googleMap;
    public FusedLocationProviderClient locationClient;
    public ArrayList<ConnectedFriend> friendList;
    public Bitmap markerBitmap;
    public MapsFriendBinding binding;
    public FriendAdapter adapter;
    public FriendStore repository;
    public static final int NO_REQUEST = 0;
    public String userCode;
    public String userId;
    /**
     * Taken from the "request_code" intent extra; when non-null, one device was opened, and back
     * only finishes instead of opening the dashboard.
     */
    public String requestCode;
    public FirebaseAnalytics analytics;
    /**
     * Self reference set in onCreate and passed where this activity is needed as a context, such
     * as the dashboard start and the foreground-service start.
     */
    public MapsFriendTrackingActivity activity;
    public Marker mapMarkerHelper;
    public FriendViewModel viewModel;
    public FirebaseFirestore firestore;
    /**
     * Registration on the opened device's document, replaced by each fetchDeviceLocation call.
     */
    public ListenerRegistration deviceListener;
    /**
     * Registration on the picked friend's document; only one friend is followed at a time.
     */
    public ListenerRegistration friendLocationListener;
    /**
     * Marks a tracking-service start that waits on the code 1 permission request; the grant
     * consumes it.
     */
    private boolean startTrackingAfterGrant;

    public static void start(Context context) {
        Intent starter = new Intent(context, MapsFriendTrackingActivity.class);
        context.startActivity(starter);
    }

    /**
     * Returns a drawable resource as a 70 by 70 bitmap, scaled without filtering. Drawables that
     * are not bitmaps, such as vectors, are first drawn at their intrinsic pixel size into an
     * ARGB_8888 bitmap; for example, a drawable that is 96 by 96 pixels is drawn at that size,
     * then shrunk to 70 by 70.
     */
    public final Bitmap getScaledBitmap(int i) {
        Drawable drawable = ContextCompat.getDrawable(this, i);
        if (!(drawable instanceof BitmapDrawable)) {
            Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return Bitmap.createScaledBitmap(createBitmap, 70, 70, false);
        }
        return Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), 70, 70, false);
    }

    /**
     * Runs only once permission is known, from onCreate or the code 1 grant; the map arrives later
     * in onMapReady.
     */
    public final void initMap() {
        this.userId = PrefStore.getDeviceName();
        int type = GoogleMap.MAP_TYPE_NORMAL;
        // The client must exist before onMapReady calls requestLastLocation, which uses it without
        // a null check.
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Either fine or coarse permission is enough; with neither it returns without doing anything.
     */
    public final void requestLastLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Ask the location client for the last known location
        FusedLocationProviderClient locationApi = locationClient;
        // The activity-scoped listener is dropped when the activity stops, and a success result
        // goes to MultiCallback in mode 2.
        locationApi.getLastLocation()
                .addOnSuccessListener(this, new MultiCallback(this, 2));
    }

    /**
     * Looks up the given number through the view model's FriendStore on a LoadTask;
     * FriendRequestCallback gets the result together with the sender id, the number and the
     * isSender flag.
     */
    public final void sendRequest(String number, String senderUserId, boolean isSender) {
        FriendViewModel friendViewModel = viewModel;
        FriendRequestCallback friendRequestCallback = new FriendRequestCallback(this, senderUserId, number, isSender);
        FriendStore friendStore = friendViewModel.repository;
        FriendStore.LoadTask loadTask = new FriendStore.LoadTask(friendStore.application, friendRequestCallback);
        // The number is the task's only argument.
        loadTask.execute(new String[]{number});
    }

    @Override
    public final void onMapReady(GoogleMap wrapper) {
        googleMap = wrapper;
        UiSettings firstZoomSettings = wrapper.getUiSettings();
        // A RemoteException from the settings call is rethrown as the unchecked
        // RuntimeRemoteException; the blocks below follow the same pattern.
        try {
            if (false) throw (RemoteException) null;
            firstZoomSettings.setZoomControlsEnabled(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        UiSettings firstLocationSettings = wrapper.getUiSettings();
        try {
            if (false) throw (RemoteException) null;
            firstLocationSettings.setMyLocationButtonEnabled(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        UiSettings secondZoomSettings = wrapper.getUiSettings();
        try {
            if (false) throw (RemoteException) null;
            secondZoomSettings.setZoomControlsEnabled(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        UiSettings secondLocationSettings = wrapper.getUiSettings();
        try {
            if (false) throw (RemoteException) null;
            secondLocationSettings.setMyLocationButtonEnabled(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Without either permission, the map keeps its controls but no location is requested.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        requestLastLocation();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MapsFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        analytics = FirebaseAnalytics.getInstance(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Initialize Firestore
        firestore = FirebaseFirestore.getInstance();

        // Code 1 is handled in onRequestPermissionsResult: a grant runs initMap, and a denial
        // shows the rationale.
        if (PermissionHelper.hasLocationPermission(activity)) {
            initMap();
        } else {
            PermissionHelper.requestLocationPermission(this, 1);
        }

        // Opened for one device, so its document is followed at once; onResume does the same
        // again, and fetchDeviceLocation replaces the earlier registration.
        if (getIntent() != null) {
            if (getIntent().hasExtra("request_code")) {
                requestCode = getIntent().getStringExtra("request_code");
                String activity = getIntent().getStringExtra("activity");
                fetchDeviceLocation(requestCode);
            }
        }
        String requestType = getIntent().getStringExtra("activity");

        friendList = new ArrayList<>();

        // Initialize repository
        Application application = getApplication();
        repository = new FriendStore(application);

        // A null user code skips the tracking service altogether.
        userCode = PrefStore.getUserCode();
        Log.d("Friend", "user_code maps =" + userCode);

        if (userCode != null) {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            boolean isServiceRunning = false;
            // Scanning the running services by class name keeps a second start from being issued
            // while TrackingServices already runs.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (TrackingServices.class.getName().equals(service.service.getClassName())) {
                    isServiceRunning = true;
                    break;
                }
            }

            if (!isServiceRunning) {
                if (PermissionHelper.hasLocationPermission(activity)) {
                    startTrackingService();
                } else {
                    // The code 1 request above is still pending; its grant starts the service.
                    startTrackingAfterGrant = true;
                }
            }
        }

        // friendList was only just created, so on this pass the first branch runs and both views
        // start hidden.
        if (friendList.isEmpty()) {
            binding.friendDeviceRecyclerview.setVisibility(View.GONE);
            binding.friendListLayout.setVisibility(View.GONE);
        } else {
            binding.friendDeviceRecyclerview.setVisibility(View.VISIBLE);
            binding.friendListLayout.setVisibility(View.VISIBLE);
        }
        adapter = new FriendAdapter(friendList, this);
        // Friends scroll horizontally, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.friendDeviceRecyclerview.setLayoutManager(layoutManager);
        binding.friendDeviceRecyclerview.setAdapter(adapter);

        // FriendsLoadedCallback gets each friends LiveData update while this activity is at least
        // started.
        viewModel = new ViewModelProvider(this).get(FriendViewModel.class);
        viewModel.friends.observe(this, new FriendsLoadedCallback(this));

        // Shared listener classes are told apart by a mode number: 4 and 3 for the two
        // current-location views, 0 for adding a friend and 1 for back.
        binding.currentLocationRefresh.setOnClickListener(new ButtonClickListener(this, 4));
        binding.currentLocationLayout.setOnClickListener(new ClickHandler(this, 3));
        binding.addNewFriendButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.backButton.setOnClickListener(new MultiActionClickListener(this, 1));
    }

    /**
     * Static form of onBackPressed for click listeners. It reaches the dashboard through
     * activity.activity, the self reference set in onCreate.
     */
    public static void onBackClicked(MapsFriendTrackingActivity activity) {
        if (activity.requestCode != null) {
            activity.finish();
            return;
        }
        DashboardActivity.startDashboard(activity.activity);
        activity.finish();
    }

    @Override
    public final void onBackPressed() {
        // Opened for a device, so back returns to the caller rather than to the dashboard.
        if (requestCode != null) {
            finish();
            return;
        }
        DashboardActivity.startDashboard(activity);
        finish();
    }

    /**
     * Removing the earlier registration first keeps a single listener on devices/deviceId across
     * repeated calls; FriendConnectionListener handles each snapshot.
     */
    public final void fetchDeviceLocation(String deviceId) {
        // Listen for changes to the device document in Firestore
        if (deviceListener != null) {
            deviceListener.remove();
        }
        deviceListener = firestore.collection("devices").document(deviceId)
                .addSnapshotListener(new FriendConnectionListener(this, deviceId));
    }

    /**
     * Shows this device again: the own marker and camera come back with the next last-location fix,
     * and the picked friend's document is no longer followed.
     */
    public final void resetMapView() {
        if (friendLocationListener != null) {
            friendLocationListener.remove();
            // Nulled so that onFriendClick and onDestroy find no friend being followed.
            friendLocationListener = null;
        }
        requestLastLocation();
    }

    /**
     * A picked friend is followed: FriendLocationListener puts a marker at each location that
     * friend's devices document reports.
     */
    @Override
    public final void onFriendClick(ConnectedFriend friend, int position) {
        // Logs the event "Friend_Item_clicked".
        logButtonClick("Friend_Item");
        // The previous friend's registration is removed before the new friend's document is
        // followed.
        if (friendLocationListener != null) {
            friendLocationListener.remove();
        }
        friendLocationListener = firestore.collection("devices").document(friend.id)
                .addSnapshotListener(new FriendLocationListener(this, friend.id));
    }

    /**
     * A long press asks whether to remove the friend from this device's list.
     */
    @Override
    public final void onFriendLongClick(ConnectedFriend friend, int position) {
        // Remove hands the friend to RemoveFriendClickListener; Cancel uses the shared
        // DismissDialogClickListener instance.
        new AlertDialog.Builder(this)
                .setTitle(R.string.live_remove_friend_title)
                .setMessage(getString(R.string.live_remove_friend_message, friend.name))
                .setPositiveButton(R.string.live_remove, new RemoveFriendClickListener(this, friend))
                .setNegativeButton(R.string.live_cancel, DismissDialogClickListener.INSTANCE)
                .show();
    }

    /**
     * Logs an event named after the button plus "_clicked", with the name as button_name; for
     * example "Friend_Item" gives the event Friend_Item_clicked with button_name "Friend_Item".
     */
    public final void logButtonClick(String buttonName) {
        Bundle params = new Bundle();
        params.putString("button_name", buttonName);
        analytics.logEvent(buttonName + "_clicked", params);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initMap();
                // Cleared before starting so that a later grant does not start the service again.
                if (startTrackingAfterGrant) {
                    startTrackingAfterGrant = false;
                    startTrackingService();
                }
            } else {
                showPermissionRationale();
            }
        }
        if (requestCode == 11111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startTrackingService();
            } else {
                showPermissionRationale();
            }
        }
    }

    /**
     * OK asks for both permissions again with code 1. A grant there runs initMap, and also
     * startTrackingService when a start is waiting on the grant.
     */
    public final void showPermissionRationale() {
        new AlertDialog.Builder(this)
                .setTitle("Location Permission Required")
                .setMessage("This app needs location permission to display your current location on the map. Please grant the permission.")
                .setPositiveButton("OK", (dialog, which) -> ActivityCompat.requestPermissions(MapsFriendTrackingActivity.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 1))
                .setNegativeButton("Cancel", new DismissClickListener())
                .create()
                .show();
    }

    @Override
    public final void onResume() {
        // Runs on each resume, so the device document is registered again each time;
        // fetchDeviceLocation removes the old registration first.
        if (getIntent() != null) {
            if (getIntent().hasExtra("request_code")) {
                requestCode = getIntent().getStringExtra("request_code");
                fetchDeviceLocation(requestCode);
            }
        }
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Both registrations are removed so that no Firestore snapshots reach this activity after
        // it is destroyed.
        if (deviceListener != null) {
            deviceListener.remove();
            deviceListener = null;
        }
        if (friendLocationListener != null) {
            friendLocationListener.remove();
            friendLocationListener = null;
        }
        super.onDestroy();
    }

    /**
     * Starts TrackingServices; from Android O it must be a foreground service, which requires that
     * service to call startForeground soon after it starts.
     */
    public final void startTrackingService() {
        Intent intent = new Intent(this, TrackingServices.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses the activity field, which is set in onCreate, so this must not run before
            // onCreate.
            ContextCompat.startForegroundService(activity, intent);
        } else {
            startService(intent);
        }
    }

}

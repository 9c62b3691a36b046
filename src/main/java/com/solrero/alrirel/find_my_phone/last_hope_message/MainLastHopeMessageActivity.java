/*
 * Shows a status screen for the device and a list of saved phone-number/message pairs. onCreate
 * builds the view binding and fills the address label from the last network location when both
 * location permissions are held. It then asks for those permissions and wires up the list adapter,
 * device model, time stamp, battery level and network type. The address lookup and the message
 * load each run on their own thread, and the lookup posts its text back through runOnUiThread.
 * onRequestPermissionsResult answers a refused request with a dialog, and onActivityResult reloads
 * the list when another screen reports success under request code 1.
 */
package com.solrero.alrirel.find_my_phone.last_hope_message;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solrero.alrirel.find_my_phone.last_hope_message.room.AppRoomDatabase;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.binding.LastHopeMessageBinding;
import app.listeners.AppSettingsClickListener;
import app.listeners.LocationPermissionClickListener;
import app.listeners.NoOpClickListener;
import app.phonelist.PhoneNumberAdapter;
import app.runner.LoadMessagesRunnable;
import app.tracking.ButtonClickListener;
import app.tracking.ClickHandler;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainLastHopeMessageActivity extends AppCompatActivity implements PhoneNumberAdapter.Listener {
    /**
     * Fetched in onCreate before the adapter is built, and passed to that adapter.
     */
    public AppRoomDatabase database;
    public PhoneNumberAdapter adapter;
    /**
     * Tag for the location request; onRequestPermissionsResult ignores results under other codes,
     * and the retry dialog passes the same value on.
     */
    public int locationPermissionRequestCode = 100111;
    /**
     * Kept side by side with messages; both lists are passed to the adapter in onCreate.
     */
    public ArrayList<String> phoneNumbers = new ArrayList<>();
    public ArrayList<String> messages = new ArrayList<>();
    public LastHopeMessageBinding binding;
    /**
     * Set to this in onCreate and given to the adapter alongside this.
     */
    public MainLastHopeMessageActivity hostActivity;
    /**
     * Index of the first geocoder result, and, plus one, the argument given to the help button
     * handler.
     */
    public final static int DEFAULT_VALUE=0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LastHopeMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        hostActivity = this;
       if (getSupportActionBar() != null){
           getSupportActionBar().setDisplayHomeAsUpEnabled(true);
       }

                database = AppRoomDatabase.getInstance(this);


        // Both permissions must be held for the address lookup; with only one of them, the label
        // keeps its layout text.
        boolean isFineLocationPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean isCoarseLocationPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean isPermissionGranted =  isFineLocationPermissionGranted && isCoarseLocationPermissionGranted;


        if (isPermissionGranted) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);


            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Only the cached network-provider fix is read and no fresh update is requested, so a
            // device with no cached fix shows "Location not available".
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            if (location != null) {

                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                // The lookup may use the network, so it runs off the main thread and the label is
                // set back on it.
                new Thread(() -> {
                String address = "Address not found";

                try {
                    // Asks the geocoder for at most one result.
                    List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addressList != null && !addressList.isEmpty()) {
                        Address addr = addressList.get(DEFAULT_VALUE);
                        StringBuilder addressText = new StringBuilder();
                        // getMaxAddressLineIndex is inclusive, hence the <=. Each line is followed
                        // by ", " and trim drops only the last space, so lines "A" and "B" give
                        // "A, B,".
                        for (int i = 0; i <= addr.getMaxAddressLineIndex(); i++) {
                            addressText.append(addr.getAddressLine(i)).append(", ");
                        }
                        address = addressText.toString().trim();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // A lambda may only capture effectively final locals, and address is reassigned
                // above, so its final value is copied here.
                String found = address;
                runOnUiThread(() -> binding.nearbyLocationHopeMessage.setText(found));
                }).start();
            } else {
                binding.nearbyLocationHopeMessage.setText("Location not available");
            }
            }
        }


        // This request runs on every creation, whether or not the permissions are already held;
        // the answer arrives in onRequestPermissionsResult.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        ActivityCompat.requestPermissions(this, permissions, locationPermissionRequestCode);
        binding.messagesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PhoneNumberAdapter(phoneNumbers, messages,hostActivity, this, database);
        binding.messagesRecyclerView.setAdapter(adapter);

        // Messages load off the main thread; the same runnable is started again from
        // onActivityResult.
        new Thread(new LoadMessagesRunnable(this, 6)).start();
        binding.deviceName.setText(Build.MODEL);

        String currentTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        String currentDate = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(new Date());
        // The stamp is the moment this screen was created, formatted with the device locale.
        binding.lastSeen.setText("Last seen: " + currentDate + " at " + currentTime);
        BatteryManager bm = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
        int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        binding.batteryPercentage.setText("Battery: " + batLevel + "%");
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getNetworkCapabilities can yield null, which the next line
        // treats as not cellular.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        boolean isMobileData = networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        // Anything other than a cellular transport, including no connection at all, is labelled
        // "Wi-Fi".
        String networkType = isMobileData ? "Mobile Data" : "Wi-Fi";
        binding.wifiLastHopeMessage.setText( networkType);

        binding.addMessageButtonLastHopeMessage.setOnClickListener(new ButtonClickListener(this, 2 ));
        binding.helpButton.setOnClickListener(new ClickHandler(this,DEFAULT_VALUE+1 ));


    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == locationPermissionRequestCode) {
            // Only the first entry, the fine-location result, decides; an empty array from a
            // cancelled request counts as refused.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
    // When a rationale may still be shown, OK asks again with the same code. Otherwise further
    // prompts are blocked, and the dialog points to app settings instead.
    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
        new AlertDialog.Builder(this)
                .setTitle("Location Permissions Required")
                .setMessage("We need your location to provide you with relevant information.")
                .setPositiveButton("OK", new LocationPermissionClickListener(this, locationPermissionRequestCode))
                .setNegativeButton("Cancel", NoOpClickListener.INSTANCE)
                .show();
    } else {
        new AlertDialog.Builder(this)
                .setTitle("Location Permissions Required")
                .setMessage("Please allow location permissions in the app settings.")
                .setPositiveButton("Settings", new AppSettingsClickListener(this))
                .setNegativeButton("Cancel", NoOpClickListener.INSTANCE)
                .show();
    }
            }
        }


    }



    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a cancelled result, leaves the list as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            new Thread(new LoadMessagesRunnable(this, 6)).start();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow enabled in onCreate behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}

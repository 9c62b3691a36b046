/*
 * Shows the details of one phone number passed in the launching intent next to a map: country
 * name, number, flag, carrier name and, when contacts may be read, the matching contact's name and
 * photo. When the map is ready, a LocationTask built from the country name runs on an IO thread,
 * and its result reaches a TaskCallback on the main thread. saveScreenshot captures the details
 * container into the screenshot field. SaveImageTask then writes that field to storage in the
 * background, with a progress bar and a toast around the save. A granted storage permission result
 * with request code 4 starts that save.
 */
package com.solrero.alrirel.locator_on_map;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.view.View;

import base.ActivityHost;
import app.binding.NativeAdBaseBinding;
import app.location.CarrierLookup;
import app.location.Messages;
import app.location.PermissionHelper;
import app.location.ScreenshotHelper;
import app.location.tracking.LocationUpdateCallback;
import app.locator.LocationTask;
import app.model.ContactInfo;
import app.splash.ClickDispatcher;
import callbacks.TaskCallback;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.live.mobile.location.tracker.R;

import java.lang.ref.WeakReference;

public class NumberLocatorDetailedActivity extends ActivityHost<NativeAdBaseBinding> implements OnMapReadyCallback {
    public static final int DEFAULT_ID = 0;

    /**
     * Set to this in initViews and used as the Context for the lookups and Glide calls.
     */
    public NumberLocatorDetailedActivity activity;

    public String countryName;
    public String countryCode;
    public String phoneNumber;
    public int flagResource;
    /**
     * Last captured image. saveScreenshot sets it just before SaveImageTask runs, and the task
     * reads this field rather than its params.
     */
    public Bitmap screenshot;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_number_locator_detailed;
    }

    @Override
    public final void initViews() {
        activity = this;

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_detailed);
        // getMapAsync delivers the map later through onMapReady, which reads countryName and falls
        // back to "Pakistan" if it is null.
        mapFragment.getMapAsync(this);

        BaseBundle extras = getIntent().getExtras();

        // Without extras, all four fields keep their defaults: null strings and a flag resource of
        // 0.
        if (extras != null) {

            countryName = extras.getString("PAKISTAN");
            countryCode = extras.getString("+92");
            phoneNumber = extras.getString("+92 000 0000");
            flagResource = extras.getInt("FLAG_RESOURCE");

            String rec = "rec";
            Messages.logDebug(rec, "CountryName  : " + countryName);
            Messages.logDebug(rec, "CountryCode  : " + countryCode);
            Messages.logDebug(rec, "Phone Number : " + phoneNumber);
            Messages.logDebug(rec, "CountryFlag  : " + flagResource);
        }

        // The number is looked up only with contacts permission; if the intent had no extras,
        // phoneNumber is passed here as null.
        if (PermissionHelper.hasContactsPermission(activity)) {
            ContactInfo contactInfo = CarrierLookup.lookupContact(activity, phoneNumber);
            String name = contactInfo.name;
            binding.adAdvertiser.setText(name);
            Messages.logDebug("rec", "Contact name   : " + name);
            // Glide shows the launcher icon while the contact photo loads.
            Glide.with(activity)
                    .load(contactInfo.photoUri)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(binding.adIconNative);

        } else {
            binding.adAdvertiser.setText("Unknown");
        }

        // The fallback number is used both for display and for the carrier lookup below, so
        // getCarrierName receives a non-null string.
        String number = phoneNumber == null ? "000000000" : phoneNumber;
        binding.adStore.setText(number);

        String nameCountry = countryName == null ? "Pakistan" : countryName;
        binding.adHeadline.setText(nameCountry);

        // flagResource is 0 when the extra was missing, and the placeholder icon covers the load.
        Glide.with(activity)
                .load(flagResource)
                .placeholder(R.mipmap.ic_launcher)
                .into(binding.adIcon);

        binding.adBody.setText(CarrierLookup.getCarrierName(number));


        binding.adCallToActionBottom.setOnClickListener(new ClickDispatcher(this, 5));
        binding.adCallToAction.setOnClickListener(new contact.list.ClickDispatcher(this, 5));

    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        String nameCountry = countryName == null ? "Pakistan" : countryName;
        // The task runs on Schedulers.io and its result is observed on the main thread; errors go
        // to LocationUpdateCallback.instanceB instead of the TaskCallback.
        Single.fromCallable(new LocationTask(this, nameCountry, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TaskCallback(nameCountry, googleMap), LocationUpdateCallback.instanceB);
    }

    /**
     * Captures binding.adUnitContainer as a bitmap and starts SaveImageTask;
     * onRequestPermissionsResult calls it once storage permission is granted.
     */
    public final void saveScreenshot() {
        screenshot = ScreenshotHelper.capture(binding.adUnitContainer);
        new SaveImageTask(this).execute(screenshot);
    }

    /**
     * Inner AsyncTask that saves the screenshot off the main thread. It holds the activity through
     * a WeakReference, so a running save does not keep a closed activity in memory. Its UI
     * callbacks do nothing once the activity is gone or finishing.
     */
    public final class SaveImageTask extends AsyncTask<Bitmap, Integer, Boolean> {

        public WeakReference<NumberLocatorDetailedActivity> activityRef;

        public SaveImageTask(NumberLocatorDetailedActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            NumberLocatorDetailedActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) return;

            activity.binding.adProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public final Boolean doInBackground(Bitmap[] params) {

            // Reads the outer screenshot field. The result is whatever ScreenshotHelper.saveBitmap
            // reports for that bitmap.
            return ScreenshotHelper.saveBitmap(screenshot);
        }

        @Override
        public final void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            NumberLocatorDetailedActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) return;

            activity.binding.adProgressBar.setVisibility(View.GONE);
            // The toast and the saved-files notice follow the same boolean, so a failed save shows
            // only the error toast.
            Messages.showToast(result ? "File Saved Successfully" : "Something went wrong ");
            if (result) com.solrero.alrirel.saved_files.ViewSavedFiles.showSavedNotice(activity);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // The native view is hidden while paused and shown again in onResume.
        binding. adNativeView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding. adNativeView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 4 is handled. A grant in the first result starts saveScreenshot, and
        // an empty or denied result goes to the rationale logging below.
        if (requestCode == 4) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveScreenshot();
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Messages.logDebug("permissionGame", " should Rational ");
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    return;
                } else {
                    Messages.logDebug("permissionGame", " Should Not Rational !!");
                }
                Messages.showToast("Storage Permission needed");
            }
        }
    }
}

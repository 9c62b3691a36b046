/*
 * Shows the details for one phone number: country, flag, carrier and, when contacts permission is
 * held, the matching contact's name and photo, beside a map that moves to the country. initViews
 * reads the intent extras into fields that onMapReady uses later, and wires two buttons with a
 * code of 1. saveImage captures contentLayout into the bitmap field and hands it to SaveImageTask,
 * which saves it off the main thread while a progress bar shows. onRequestPermissionsResult calls
 * saveImage when request 4 is granted.
 */
package com.solrero.alrirel.contactmap;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.view.View;

import app.binding.AbstractCallerCardBinding;
import app.contactmap.callbacks.AsyncWorkTask;
import app.contactmap.callbacks.CallbackAdapter;
import app.contactmap.callbacks.LocationCameraCallback;
import app.location.CarrierLookup;
import app.location.Messages;
import app.location.PermissionHelper;
import app.location.ScreenshotHelper;
import app.tracking.ButtonClickListener;
import app.tracking.ScreenClickListener;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.live.mobile.location.tracker.R;

import java.lang.ref.WeakReference;

import base.ActivityHost;
import app.model.ContactInfo;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ContactOnMapDetailActivity extends ActivityHost<AbstractCallerCardBinding> implements OnMapReadyCallback {
    public String countryName;
    public String countryCode;
    public String phoneNumber;
    /**
     * Flag drawable id taken from the extras; it stays 0 when there are no extras.
     */
    public int flagResId;

    public ContactOnMapDetailActivity activity;
    /**
     * Last captured screenshot; SaveImageTask.doInBackground saves this field.
     */
    public Bitmap bitmap;

    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void initViews() {
        activity = ContactOnMapDetailActivity.this;

        final SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_detailed);
        mapFragment.getMapAsync(activity);

        // Without extras every field stays null or 0, so the views below get null text and
        // onMapReady falls back to "Pakistan".
        final BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            countryName = extras.getString("PAKISTAN");
            countryCode = extras.getString("+92");
            phoneNumber = extras.getString("+92 000 0000");
            flagResId = extras.getInt("FLAG_RESOURCE");

//          Use Logs
            Messages.logDebug("rec", "CountryName  : " + countryName);
            Messages.logDebug("rec", "CountryCode  : " + countryCode);
            Messages.logDebug("rec", "Phone Number : " + phoneNumber);
            Messages.logDebug("rec", "CountryFlag  : " + flagResId);
        }
        // The contact name and photo are looked up only with permission; otherwise the name reads
        // "Unknown".
        if (PermissionHelper.hasContactsPermission(activity)) {
            final ContactInfo contactInfo = CarrierLookup.lookupContact(activity, phoneNumber);

            final String name = contactInfo.name;
            binding.nameText.setText(name);

            Messages.logDebug("rec", "Contact name   : " + name);
            // The launcher icon shows while the photo loads and stands in when the contact has
            // none.
            Glide.with(activity)
                    .load(contactInfo.photoUri)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(binding.circularImage);
        } else binding.nameText.setText("Unknown");

        binding.countryText.setText(phoneNumber);
        binding.title.setText(countryName);
        Glide.with(activity).load(flagResId)
                .placeholder(R.mipmap.ic_launcher)
                .into(binding.image);
        // The carrier name is worked out from the number alone by CarrierLookup.
        binding.numberText.setText(CarrierLookup.getCarrierName(phoneNumber));

        binding.mapButton.setOnClickListener(new ScreenClickListener(activity, 1));
        binding.actionButton.setOnClickListener(new ButtonClickListener(activity, 1));

    }

    @Override
    public final void onMapReady(GoogleMap presenter) {
        // countryName can still be null when the map is ready, so "Pakistan" is used instead.
        final String locationName = countryName != null ? countryName : "Pakistan";
        // The callable runs on an io thread, and its result reaches LocationCameraCallback on the
        // main thread, where GoogleMap calls must be made; any error goes to
        // CallbackAdapter.INSTANCE_0.
        Single.fromCallable(new AsyncWorkTask(this, locationName, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocationCameraCallback(locationName, presenter, 0), CallbackAdapter.INSTANCE_0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_contact_on_map_detail;
    }


    public final void saveImage() {
        // The view is captured on the main thread before the background save starts.
        bitmap = ScreenshotHelper.capture(binding.contentLayout);
        new SaveImageTask(this).execute(bitmap);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
//     requestCode = 4 is for WRITE_EXTERNAL_STORAGE
        if (requestCode == 4)

            // check whether storage permission granted or not.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImage();
            } else // Permission Denied
            {
                // When the system would show a rationale, a toast asks for the permission; the
                // final else shows the same toast when it would not.
                if (shouldShowRequestPermissionRationale
                        (Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Messages.logDebug("permissionGame", " should Rational ");
                    Messages.showToast("Storage Permission needed");
                } else if (shouldShowRequestPermissionRationale
                        (Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    return;
                } else {
                    Messages.logDebug("permissionGame", " Should Not Rational !!");
                    Messages.showToast("Storage Permission needed");
                }

            }
    }

    /**
     * Shows the progress bar before the save, writes the bitmap on a background thread, then hides
     * the bar and reports the outcome.
     */
    public final class SaveImageTask extends AsyncTask<Bitmap, Void, Boolean> {
        /**
         * Each UI callback gets the activity from here and skips all view work when it is gone or
         * finishing.
         */
        public WeakReference<ContactOnMapDetailActivity> activityRef;

        public SaveImageTask(ContactOnMapDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();

            ContactOnMapDetailActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                activity.binding.progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final Boolean doInBackground(Bitmap... bitmaps) {
            // Runs on a background thread and returns whether ScreenshotHelper reported success.
            return ScreenshotHelper.saveBitmap(bitmap);

        }

        @Override
        public final void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            ContactOnMapDetailActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                activity.binding.progressBar.setVisibility(View.GONE);
                if (result)
                    Messages.showToast("File Saved Successfully");
                else
                    Messages.showToast("Something went wrong ");
                // After a successful save, the toast is followed by the saved-files notice from
                // ViewSavedFiles.
                if (result) com.solrero.alrirel.saved_files.ViewSavedFiles.showSavedNotice(activity);

            }


        }
    }
}

/*
 * Final result screen for a looked-up number. It reads country, city and number extras and shows
 * them with the country flag and the carrier name for the number. When contacts access is granted,
 * it also shows the matching contact's name and photo. A screenshot of the parent layout can be
 * saved in the background by SaveBitmapTask, which reports the outcome by toast. When a permission
 * result with request code 4 comes back granted, saveImage runs.
 */
package com.solrero.alrirel.std;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import base.ActivityHost;
import app.binding.MiddleNumberBinding;
import app.model.ContactInfo;
import app.listeners2.ClickHandler;
import app.location.CarrierLookup;
import app.location.Messages;
import app.location.PermissionHelper;
import app.location.ScreenshotHelper;
import app.tracking.ScreenClickListener;

import com.bumptech.glide.Glide;
import com.live.mobile.location.tracker.R;

import java.lang.ref.WeakReference;

public class LocalSTDFinalActivity extends ActivityHost<MiddleNumberBinding> {
    public static final int DEFAULT_VALUE = 0;

    public LocalSTDFinalActivity  activity;
    public String countryName,phoneNumber,CurrentCity,countryCode,CurrentCityCode;

    public int flag ;
    /**
     * Holds the last capture from saveImage; SaveBitmapTask reads it from here.
     */
    public Bitmap bitmap;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_local_stdfinal;
    }

    @Override
    public void setupViews() {
        activity = this;

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){

            countryName = bundle.getString("PAKISTAN");
            countryCode = bundle.getString("+92");
            CurrentCity = bundle.getString("CURRENT_CITY");
            CurrentCityCode = bundle.getString("CURRENT_CITY_CODE");
            // getInt returns 0 when the key is absent; this value is only logged here.
            flag = bundle.getInt("FLAG_RESOURCE");
            phoneNumber = bundle.getString("+92 000 0000");
            Messages.logDebug("rec","CountryName  : "+countryName);
            Messages.logDebug("rec","CountryCode  : "+countryCode);
            Messages.logDebug("rec","phoneNumber  : "+CurrentCity);
            Messages.logDebug("rec","flagResource  : "+CurrentCityCode);
            Messages.logDebug("rec","flagResource  : "+flag);
            Messages.logDebug("rec", "flagResource  : " + phoneNumber);

        }

        String notdata_countryName = "Pakistan" ;
        String shownCountryName = countryName != null ? countryName : notdata_countryName;

        String No_data_countryCode = "+92" ;
        String shownCountryCode = countryCode != null ? countryCode : No_data_countryCode;

        String No_data_CurrentCity = "Islamabad" ;
        String shownCity = CurrentCity != null ? CurrentCity : No_data_CurrentCity;

        String noDataPhoneNumber = "0000000000" ;
        // The contact and carrier lookups use this fallback, so neither gets a null number.
        String lookupNumber = phoneNumber != null ? phoneNumber : noDataPhoneNumber;

        binding.CountryTvMiddle.setText(shownCountryName);
        // Set before the flag load below, so getSelectedCountryFlagResourceId matches the shown
        // code; "+92" parses as 92.
        binding.cpMap.setCountryForPhoneCode(Integer.parseInt(shownCountryCode));
        binding.CountryCodeTvMiddle.setText(shownCountryCode);
        binding.cityNameLocalFinalTV.setText(shownCity);
        // Unlike the other fields this has no fallback; a missing extra passes null, which
        // TextView shows as empty text.
        binding.cityCodeLocalFinalTV.setText(CurrentCityCode);

        Glide.with(activity)
                .load(binding.cpMap.getSelectedCountryFlagResourceId())
                .placeholder(R.mipmap.ic_launcher)
                .into(binding.CountryFlagIvMiddle);


        String carrier = CarrierLookup.getCarrierName(lookupNumber);
        binding.networkLocalFinalTV.setText(carrier);

        // Without contacts permission no lookup runs and the name reads "Unknown", distinct from
        // the "Unknown Number" used when a lookup finds no name.
        if (PermissionHelper.hasContactsPermission(activity)) {
            ContactInfo contactInfo = CarrierLookup.lookupContact(activity, lookupNumber);

            String temp_final = contactInfo.name != null ? contactInfo.name : "Unknown Number" ;

            binding.nameTvMiddle.setText(temp_final);
            Messages.logDebug("rec","Contact name   : "+ temp_final);
            Glide.with(activity)
                    .load(contactInfo.photoUri)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(binding.circularIvMiddleNumber);

        }else {
            binding.nameTvMiddle.setText("Unknown");
        }

        binding.screenShotBtnMap.setOnClickListener(new ClickHandler(this, 6));
        binding.ShareNameBtnMap.setOnClickListener(new ScreenClickListener(this, 5));

    }

    /**
     * Captures the parent layout into the bitmap field first, then hands it to a new
     * SaveBitmapTask; an AsyncTask instance can execute only once, so each call builds a new one.
     */
    public void saveImage() {

        bitmap = ScreenshotHelper.capture(binding.parentLayout);
        new SaveBitmapTask(this).execute(bitmap);
    }

    /**
     * Saves the screenshot off the main thread while a centered progress bar shows. The weak
     * reference lets the activity be collected while the task runs, so each UI step first checks
     * that it still exists and is not finishing.
     */
    public final class SaveBitmapTask extends AsyncTask<Bitmap, Void, Boolean> {

        public WeakReference<LocalSTDFinalActivity> activityRef;

        public SaveBitmapTask(LocalSTDFinalActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            LocalSTDFinalActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                activity.binding.progressbarCenter.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public Boolean doInBackground(Bitmap... bitmaps) {
            return ScreenshotHelper.saveBitmap(bitmap);
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            LocalSTDFinalActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                activity.binding.progressbarCenter.setVisibility(View.GONE);
                // On success a toast is followed by the saved-files notice for this activity; any
                // other result shows a failure toast.
                if (result == true) {
                    Messages.showToast("File Saved Successfully");
                    com.solrero.alrirel.saved_files.ViewSavedFiles.showSavedNotice(activity);
                } else {
                    Messages.showToast("Something went wrong ");
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 4 is the only one handled; other codes get nothing beyond the
            // superclass call.
            case 4:
                // An empty grantResults, which occurs when the request is interrupted, counts as
                // denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    saveImage();

                } else {
                    // Both rationale branches only log and then fall through to the same toast.
                    if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                        Messages.logDebug("permissionGame", " should Rational ");
                    } else if (!shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                        Messages.logDebug("permissionGame", " Should Not Rational !!");
                    } else {
                        return;
                    }
                    Messages.showToast("Storage Permission needed");
                }
        }
    }

}

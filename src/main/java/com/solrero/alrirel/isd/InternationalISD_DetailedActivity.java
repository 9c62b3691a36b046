/*
 * Shows the details of a phone number: country, code, number, flag, carrier name and, with
 * contacts permission, the matching contact's name and photo. A map is placed on the country.
 * setupViews fills the views from intent extras and wires the screenshot and share buttons.
 * captureScreenshot renders the root layout into a bitmap, and SaveImageTask stores it in the
 * background while a progress bar is shown. onRequestPermissionsResult handles request code 4: if
 * the permission is granted it takes the screenshot, and if not it logs and shows a toast.
 */
package com.solrero.alrirel.isd;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.view.View;

import app.binding.CountryPickerBindingBase;
import app.location.CarrierLookup;
import app.location.Messages;
import app.location.PermissionHelper;
import app.location.ScreenshotHelper;
import app.splash.ClickDispatcher;
import app.tracking.MiscHelpers;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.SupportMapFragment;
import com.live.mobile.location.tracker.R;

import base.ActivityHost;

import app.contactmap.callbacks.CallbackAdapter;
import app.locator.GeocodeTask;
import app.locator.LocationCallback;

import app.model.ContactInfo;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class InternationalISD_DetailedActivity extends ActivityHost<CountryPickerBindingBase> implements OnMapReadyCallback {
    public InternationalISD_DetailedActivity activity;
    public String countryName;
    public String cc;
    public String phoneNumber;
    /**
     * Holds the FLAG_RESOURCE extra; getInt gives 0 when that key is missing.
     */
    public int flagResource;
    /**
     * Holds the latest captured bitmap. SaveImageTask reads this field directly, so it must be set
     * before the task starts.
     */
    public Bitmap screenshot;

    @Override
    public final void setupViews() {
        this.activity = this;
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_detailed)).getMapAsync(this);

        final BaseBundle extras = this.getIntent().getExtras();

        if (extras != null) {

            // Uses the same keys as InternationalISD_AdvancedActivity, which forwards its whole
            // intent here. FLAG_RESOURCE is therefore present only if the original sender included
            // it.
            this.countryName = extras.getString("PAKISTAN");
            this.cc = extras.getString("+92");
            this.phoneNumber = extras.getString("+92 000 0000");
            this.flagResource = extras.getInt("FLAG_RESOURCE");


            Messages.logDebug("rec", MiscHelpers.appendAndLog(MiscHelpers.appendAndLog(MiscHelpers.appendAndLog(new StringBuilder("CountryName  : "), this.countryName, "rec", "CountryCode  : "), this.cc, "rec", "phoneNumber  : "), this.phoneNumber, "rec", "flagResource  : ").append(this.flagResource).toString());
        }

        ((CountryPickerBindingBase) this.binding).CountryTvMiddle.setText((this.countryName != null ? this.countryName : "Pakistan"));
        ((CountryPickerBindingBase) this.binding).CountryCodeTvMiddle.setText((this.cc != null ? this.cc : "+92"));
        ((CountryPickerBindingBase) this.binding).numberTvMiddle.setText((this.phoneNumber != null ? this.phoneNumber : "0000000000"));
        // Glide loads the drawable whose id is flagResource and shows the launcher icon while
        // loading.
        Glide.with(this.activity).load(this.flagResource).placeholder(R.mipmap.ic_launcher).into(((CountryPickerBindingBase) this.binding).CountryFlagIVMiddle);
        ((CountryPickerBindingBase) this.binding).networkTvMiddle.setText(CarrierLookup.getCarrierName(this.phoneNumber));
        // Without contacts permission the name reads "Unknown" and no photo is loaded into
        // circularIvMiddleNumber.
        if (PermissionHelper.hasContactsPermission(this.activity)) {
            final ContactInfo contactInfo = CarrierLookup.lookupContact(this.activity, this.phoneNumber);
            final String name = contactInfo.name;
            ((CountryPickerBindingBase) this.binding).nameTvMiddle.setText(name);
            Messages.logDebug("rec", "Contact name   : " + name);
            Glide.with(this.activity).load(contactInfo.photoUri).placeholder(R.mipmap.ic_launcher).into(((CountryPickerBindingBase) this.binding).circularIvMiddleNumber);
        } else {
            ((CountryPickerBindingBase) this.binding).nameTvMiddle.setText("Unknown");
        }
        ((CountryPickerBindingBase) this.binding).screenShotBtnMap.setOnClickListener(new ClickDispatcher(this, 4));
        ((CountryPickerBindingBase) this.binding).ShareNameBtnMap.setOnClickListener(new contact.list.ClickDispatcher(this, 3));
    }

    @Override
    public final void onMapReady(GoogleMap googleMapWrapper) {

        String cn = (this.countryName == null) ? "Pakistan" : countryName;

        GeocodeTask goMap = new GeocodeTask(this, cn);
        Single<com.google.android.gms.maps.model.LatLng> task = Single.fromCallable(goMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        task.subscribe(new LocationCallback(cn, googleMapWrapper), CallbackAdapter.INSTANCE_3);

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_international_isd_detailed;
    }

    /**
     * The capture happens on the calling thread before the task starts, so doInBackground always
     * finds the screenshot field already set.
     */
    public final void captureScreenshot() {
        this.screenshot = ScreenshotHelper.capture(((CountryPickerBindingBase) this.binding).rootLayout);
        new SaveImageTask(this).execute(this.screenshot);
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 4 gets handling here; other codes reach just the superclass. A grant
        // value of 0 is PackageManager.PERMISSION_GRANTED.
        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                this.captureScreenshot();
            } else {
                String str;
                // Both branches end in the same debug log tag and the "Storage Permission needed"
                // toast; only the logged text differs.
                if (this.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    str = " should Rational ";
                } else {
                    if (this.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        return;
                    }
                    str = " Should Not Rational !!";
                }
                Messages.logDebug("permissionGame", str);
                Messages.showToast("Storage Permission needed");
            }
        }
    }

    /**
     * Saves the captured screenshot off the main thread, showing progress meanwhile.
     */
    public final class SaveImageTask extends AsyncTask<Bitmap, Void, Boolean> {
        /**
         * Both UI callbacks get the activity through this reference and touch its views only when
         * it still exists and is not finishing.
         */
        public WeakReference<InternationalISD_DetailedActivity> activityRef;

        public SaveImageTask(final InternationalISD_DetailedActivity referent) {
            this.activityRef = new WeakReference<InternationalISD_DetailedActivity>(referent);
        }

        @Override
        public final Boolean doInBackground(final Bitmap... bitmaps) {
            // Writes the outer activity's screenshot field, which captureScreenshot set just
            // before calling execute; saveBitmap's Boolean result becomes s in onPostExecute.
            return ScreenshotHelper.saveBitmap(InternationalISD_DetailedActivity.this.screenshot);
        }

        @Override
        public final void onPostExecute(final Boolean s) {
            super.onPostExecute(s);
            // On success the user gets the "File Saved Successfully" toast and
            // ViewSavedFiles.showSavedNotice. On failure only the error toast is shown, and in
            // both cases the progress bar is hidden.
            final InternationalISD_DetailedActivity internationalISD_DetailedActivity = this.activityRef.get();
            if (internationalISD_DetailedActivity != null && !internationalISD_DetailedActivity.isFinishing()) {
                ((CountryPickerBindingBase) internationalISD_DetailedActivity.binding).progressbarCenter.setVisibility(View.GONE);
                Messages.showToast(s ? "File Saved Successfully" : "Something went wrong ");
                if (s) com.solrero.alrirel.saved_files.ViewSavedFiles.showSavedNotice(internationalISD_DetailedActivity);
            }
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the progress bar is visible for
            // the whole save.
            final InternationalISD_DetailedActivity internationalISD_DetailedActivity = this.activityRef.get();
            if (internationalISD_DetailedActivity != null && !internationalISD_DetailedActivity.isFinishing()) {
                ((CountryPickerBindingBase) internationalISD_DetailedActivity.binding).progressbarCenter.setVisibility(View.VISIBLE);
            }
        }
    }
}

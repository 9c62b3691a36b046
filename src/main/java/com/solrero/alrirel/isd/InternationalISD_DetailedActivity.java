package com.solrero.alrirel.isd;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.view.View;

import app.binding.CountryPickerBindingBase;
import app.location.CarrierLookup;
import utils.ImageSaver;
import app.location.Messages;
import app.location.PermissionHelper;
import utils.ScreenCapture;
import splash.ClickDispatcher;
import contactlist.ContactListClickDispatcher;
import app.tracking.MiscHelpers;

import com.bumptech.glide.j_2;
import com.google.android.gms.maps.SupportMapFragment;
import com.live.mobile.location.tracker.R;

import base.ActivityHost;

import countrymap.DetailedCountryFetcher;
import countrymap.DetailedMapConsumer;
import countrymap.ErrorHandler;

import contacts.ContactInfo;

import mapview.GoogleMapWrapper;
import mapview.MapReadyCallback;

import mainthread.MainThreadSchedulers;
import observers.ConsumerObserver;
import reactive.ReactiveSingle;
import schedulers.IoSchedulers;
import sources.CallableSingle;

import java.lang.ref.WeakReference;

/**
 * Detail screen for a number: country, code, flag, carrier, and the matching contact when
 * permission allows. Can save a screenshot of itself.
 */
public class InternationalISD_DetailedActivity extends ActivityHost<CountryPickerBindingBase> implements MapReadyCallback {
    public InternationalISD_DetailedActivity activity;
    public String countryName;
    public String cc;
    public String phoneNumber;
    public int flagResource;
    public Bitmap screenshot;

    @Override
    public final void setupViews() {
        this.activity = this;
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_detailed)).c0(this);

        final BaseBundle extras = this.getIntent().getExtras();

        if (extras != null) {

            this.countryName = extras.getString("PAKISTAN");
            this.cc = extras.getString("+92");
            this.phoneNumber = extras.getString("+92 000 0000");
            // Bundle.getInt returns 0 when the key is absent, so the flag load then receives 0.
            this.flagResource = extras.getInt("FLAG_RESOURCE");


            Messages.logDebug("rec", MiscHelpers.appendAndLog(MiscHelpers.appendAndLog(MiscHelpers.appendAndLog(android.support.v4.media.a_2.a("CountryName  : "), this.countryName, "rec", "CountryCode  : "), this.cc, "rec", "phoneNumber  : "), this.phoneNumber, "rec", "flagResource  : ").append(this.flagResource).toString());
        }

        ((CountryPickerBindingBase) this.binding).subtitleText.setText((this.countryName != null ? this.countryName : "Pakistan"));
        ((CountryPickerBindingBase) this.binding).topText.setText((this.cc != null ? this.cc : "+92"));
        ((CountryPickerBindingBase) this.binding).countryText.setText((this.phoneNumber != null ? this.phoneNumber : "0000000000"));
        ((j_2) com.bumptech.glide.b_2.e(this.activity).m(this.flagResource).i(R.mipmap.ic_launcher)).A(((CountryPickerBindingBase) this.binding).adImage);
        ((CountryPickerBindingBase) this.binding).nameText.setText(CarrierLookup.getCarrierName(this.phoneNumber));
        // The contact lookup runs only with permission; otherwise the name shows "Unknown" and no
        // photo is loaded.
        if (PermissionHelper.hasPermission(this.activity)) {
            final ContactInfo contactInfo = CarrierLookup.lookupContact(this.activity, this.phoneNumber);
            // lookupContact's result is dereferenced directly, so it must return an object even
            // when no contact matches.
            final String name = contactInfo.name;
            ((CountryPickerBindingBase) this.binding).numberText.setText(name);
            Messages.logDebug("rec", "Contact name   : " + name);
            ((j_2) com.bumptech.glide.b_2.e(this.activity).n(contactInfo.photoUri).i(R.mipmap.ic_launcher)).A(((CountryPickerBindingBase) this.binding).circleImage);
        } else {
            ((CountryPickerBindingBase) this.binding).numberText.setText("Unknown");
        }
        ((CountryPickerBindingBase) this.binding).secondaryButton.setOnClickListener(new ClickDispatcher(this, 4));
        ((CountryPickerBindingBase) this.binding).actionButton.setOnClickListener(new ContactListClickDispatcher(this, 3));
    }

    @Override
    public final void locateCountry(GoogleMapWrapper googleMapWrapper) {

        String cn = (this.countryName == null) ? "Pakistan" : countryName;

        DetailedCountryFetcher goMap = new DetailedCountryFetcher(this, cn);
        ReactiveSingle task = new CallableSingle<>(goMap).subscribeOn(IoSchedulers.IO).observeOn(MainThreadSchedulers.mainThread());

        task.subscribe(new ConsumerObserver<>(new DetailedMapConsumer(cn, googleMapWrapper), ErrorHandler.INSTANCE));

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_international_isd_detailed;
    }

    /**
     * Stores the capture in a field; SaveImageTask reads that field when it saves.
     */
    public final void captureScreenshot() {
        this.screenshot = ScreenCapture.capture(((CountryPickerBindingBase) this.binding).rootLayout);
        new SaveImageTask(this).execute(this.screenshot);
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 4 is the storage request. A grant of 0 equals PERMISSION_GRANTED. An empty
        // grantResults, as on a cancelled request, counts as a denial.
        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                this.captureScreenshot();
            } else {
                String str;
                // Only the log text depends on the rationale check; a denial then shows the
                // storage toast.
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
         * Weak reference, so a pending save does not keep a closed activity alive.
         */
        public WeakReference<InternationalISD_DetailedActivity> activityRef;

        public SaveImageTask(final InternationalISD_DetailedActivity referent) {
            this.activityRef = new WeakReference<InternationalISD_DetailedActivity>(referent);
        }

        @Override
        public final Boolean doInBackground(final Bitmap... bitmaps) {
            // Runs off the main thread; the Boolean result picks the toast text.
            return ImageSaver.saveBitmap(InternationalISD_DetailedActivity.this.screenshot);
        }

        @Override
        public final void onPostExecute(final Boolean s) {
            super.onPostExecute(s);
            final InternationalISD_DetailedActivity internationalISD_DetailedActivity = this.activityRef.get();
            // Skips UI work when the activity was collected or is finishing.
            if (internationalISD_DetailedActivity != null && !internationalISD_DetailedActivity.isFinishing()) {
                ((CountryPickerBindingBase) internationalISD_DetailedActivity.binding).progressBar.setVisibility(View.GONE);
                Messages.showToast(s ? "File Saved Successfully" : "Something went wrong ");
            }
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            final InternationalISD_DetailedActivity internationalISD_DetailedActivity = this.activityRef.get();
            // The progress bar shown here is hidden again in onPostExecute.
            if (internationalISD_DetailedActivity != null && !internationalISD_DetailedActivity.isFinishing()) {
                ((CountryPickerBindingBase) internationalISD_DetailedActivity.binding).progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}

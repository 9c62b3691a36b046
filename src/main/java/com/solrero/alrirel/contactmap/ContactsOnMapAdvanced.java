/*
 * Lists the device's phone contacts in a searchable list and opens ContactsOnMapMiddle for the one
 * tapped. When permission is held, initViews loads the contacts through the Contacts provider;
 * otherwise it posts a DelayedTask to the UI thread. In both cases ContactAdapter shows the list,
 * which may be empty, and the adapter's clicks come back here. If the permission is granted later,
 * onRequestPermissionsResult reloads the list into a new adapter. Back opens the dashboard and
 * closes this screen.
 */
package com.solrero.alrirel.contactmap;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractContactsSearchBinding;
import app.contactmap.callbacks.ContactSearchListener;
import app.location.Messages;
import app.location.PermissionHelper;
import app.runner.DelayedTask;

import com.solrero.alrirel.ui.DashboardActivity;
import com.live.mobile.location.tracker.R;

import base.ActivityHost;
import contact.list.ContactAdapter;
import app.model.ContactInfo;

import java.util.ArrayList;

public class ContactsOnMapAdvanced extends ActivityHost<AbstractContactsSearchBinding> implements ContactAdapter.ContactClickListener {
    public static final int DEFAULT_VALUE = 0;

    //  contacts
    public ArrayList<ContactInfo> contacts;
    public int itemPosition = 0;
    public ContactAdapter contactsAdapter;
    public RecyclerView contactsRecycler;

    public ContactsOnMapAdvanced activity;

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        final Intent starter = new Intent(context, ContactsOnMapAdvanced.class);
        context.startActivity(starter);
    }

    @Override
    public final void initViews() {
        activity = ContactsOnMapAdvanced.this;
        new ArrayList<>();
        contacts = new ArrayList<>();

        // Search queries go to ContactSearchListener, which is given this activity.
        binding.searchView.setOnQueryTextListener(new ContactSearchListener(activity));

        ArrayList<ContactInfo> mContacts = null;
        if (PermissionHelper.hasContactsPermission(activity)) {
            try {
                mContacts = loadContacts();
            } catch (Exception e) {
                e.printStackTrace();
                Messages.logInfo("error", "Error in NumberLocatorOnMap (CountryCodeLogic) : " + e.getMessage());
            }
        } else runOnUiThread(new DelayedTask(activity, 1));

        // A failed or skipped load leaves an empty list, so the adapter is never given null.
        final ArrayList<ContactInfo> newContacts = mContacts == null ? new ArrayList<>() : mContacts;
        contacts.addAll(newContacts);

        contactsRecycler = findViewById(R.id.contactsRv_advanced);
        contactsAdapter = new ContactAdapter(activity, ContactsOnMapAdvanced.this, contacts);

        contactsRecycler.setLayoutManager(new LinearLayoutManager(activity));
        contactsRecycler.setAdapter(contactsAdapter);

    }

    public final ArrayList<ContactInfo> loadContacts() {
        final ArrayList<ContactInfo> loaded = new ArrayList<>();
        final ContentResolver contentResolver = activity.getContentResolver();
        // Only the number and the display name are read; internationalNumber and photoUri keep
        // whatever ContactInfo starts with.
        final String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};

        // The Phone table has one row per number, so a contact with two numbers gives two entries;
        // no selection or sort order is passed.
        final Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
        while (cursor.moveToNext()) {

            final int numberIndex = cursor.getColumnIndex(projection[0]);
            final int nameIndex = cursor.getColumnIndex(projection[1]);

            // A missing column (index -1) skips the row and logs it instead of throwing.
            if (numberIndex != -1 && nameIndex != -1) {
                final String number = cursor.getString(numberIndex);
                final String name = cursor.getString(nameIndex);
                final ContactInfo contactInfo = new ContactInfo();

                contactInfo.name = name;
                contactInfo.number = number;
                loaded.add(contactInfo);

            } else Messages.logInfo("error", "Column not found in cursor.");

        }
        // Closed once every row has been read.
        cursor.close();

        return loaded;
    }

    /**
     * Reads the contact at the given position; an out-of-range position or any other failure is
     * caught and only logged.
     */
    public final void openContact(int position) {
        try {
            final Context context = activity;
            final String countryName = contacts.get(position).name;
            final String phoneNumber = contacts.get(position).number;
            final String phoneNumberInternational = contacts.get(position).internationalNumber;
            final String photo = contacts.get(position).photoUri;

            final Intent intent = new Intent(context, ContactsOnMapMiddle.class);
            // The extras go under the keys shown, so the next screen must read them with the same
            // keys.
            intent.putExtra("UNKNOWN", countryName);
            intent.putExtra("+92", phoneNumber);
            intent.putExtra("NOT FOUND", phoneNumberInternational);
            intent.putExtra("BITMAP", photo);
            context.startActivity(intent);
        } catch (Exception e) {
            Messages.logInfo("error", "Error we got in contact on Map : " + e.getLocalizedMessage());
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_contacts_on_map_advanced;
    }

    @Override
    public final void onBackPressed() {
        // When the screen is not already finishing, back opens the dashboard and closes this
        // screen in place of the default behaviour.
        if (!isFinishing()) {
           DashboardActivity.startDashboard(ContactsOnMapAdvanced.this);
            finish();
        } else super.onBackPressed();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //requestCode = 4 is for READ Contacts
        if (requestCode == 4)
            // check whether contacts permission granted or not.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                try {
                    Messages.showToast("Contacts permission granted !!");
                    // Loads the contacts now, so the list fills without reopening the screen.
                    contacts.clear();
                    contacts.addAll(loadContacts());
                    // A new adapter is set so that the refilled list is shown.
                    contactsAdapter = new ContactAdapter(activity, ContactsOnMapAdvanced.this, contacts);
                    contactsRecycler.setAdapter(contactsAdapter);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Messages.logInfo("error", "Error in NumberLocatorOnMap (countryCodeLogic) : " + e.getMessage());
                } else {
                Messages.showSnackbar(binding.contactsLayout, "Consider Granting Permission in order to proceed !!");
            }

    }

}

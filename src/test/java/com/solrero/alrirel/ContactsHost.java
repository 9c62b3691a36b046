/*
 * Tests call install first, which empties both row lists and registers this provider for the
 * contacts and call-log authorities, then add rows with contact and call. query chooses the call
 * log by authority and otherwise chooses by the URI path, building a MatrixCursor from the static
 * lists. Because install clears the lists, rows added before it are lost. Selection text is never
 * read; only the first selection argument filters rows.
 */
package com.solrero.alrirel;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's contacts and call log: a provider under the contacts and call-log authorities that
 * answers the queries the number screens make from rows a test adds.
 */
public final class ContactsHost extends ContentProvider {

    /**
     * Static so that rows a test adds are seen by every provider instance Robolectric creates; the
     * trailing notes give the index order of each array.
     */
    static final List<String[]> CONTACTS = new ArrayList<>(); // id, name, number, address
    static final List<String[]> CALLS = new ArrayList<>(); // number, name, type, date

    public static void install() {
        CONTACTS.clear();
        CALLS.clear();
        // The same class is set up under both authorities, and both instances read the same static
        // lists.
        Robolectric.setupContentProvider(ContactsHost.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(ContactsHost.class, CallLog.AUTHORITY);
    }

    public static void contact(String name, String number, String address) {
        // The id is the 1-based position at the time of adding, so the first contact gets "1"; the
        // postal lookup matches on this value.
        CONTACTS.add(new String[]{String.valueOf(CONTACTS.size() + 1), name, number, address});
    }

    public static void call(String number, String name, int type, long date) {
        CALLS.add(new String[]{number, name, String.valueOf(type), String.valueOf(date)});
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (uri.getAuthority().equals(CallLog.AUTHORITY)) {
            List<String[]> calls = new ArrayList<>(CALLS);
            // Dates are compared as numbers: 300, 100, 200 become 100, 200, 300, and with a sort
            // order such as "date DESC" they come back as 300, 200, 100.
            calls.sort((a, b) -> Long.compare(Long.parseLong(a[3]), Long.parseLong(b[3])));
            if (sortOrder != null && sortOrder.endsWith("DESC")) {
                java.util.Collections.reverse(calls);
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{CallLog.Calls._ID, CallLog.Calls.NUMBER,
                    CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION});
            for (int i = 0; i < calls.size(); i++) {
                String[] c = calls.get(i);
                // The _ID is the row's position after sorting, and the duration is always 60.
                cursor.addRow(new Object[]{i + 1, c[0], c[1], c[2], c[3], 60});
            }
            return cursor;
        }
        String path = uri.getPath();
        String arg = args != null && args.length > 0 ? args[0] : null;
        MatrixCursor cursor;
        if (path.equals("/data/phones")) {
            cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.PHOTO_URI});
            for (String[] c : CONTACTS) {
                // With no argument every number is listed; otherwise only an exact number match is
                // returned, with no photo.
                if (arg == null || arg.equals(c[2])) {
                    cursor.addRow(new Object[]{c[2], c[1], null});
                }
            }
        } else if (path.equals("/contacts")) {
            cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            for (String[] c : CONTACTS) {
                if (arg == null || arg.equals(c[1])) {
                    cursor.addRow(new Object[]{c[0], c[1]});
                }
            }
        } else if (path.equals("/data/postals")) {
            cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS});
            for (String[] c : CONTACTS) {
                // A null argument matches no contact here, and contacts added without an address
                // give no row.
                if (c[0].equals(arg) && c[3] != null) {
                    cursor.addRow(new Object[]{c[3]});
                }
            }
        } else {
            // Any other path gives an empty cursor with the requested columns, or just "_id".
            cursor = new MatrixCursor(projection != null ? projection : new String[]{"_id"});
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes change nothing; rows come only from contact and call.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

/*
 * Lists the device's call history in a RecyclerView. If READ_CALL_LOG is already granted,
 * initViews reads the rows at once. Otherwise it requests the permission, and
 * onRequestPermissionsResult reads the rows and rebuilds the adapter after the user answers.
 * loadCallLogs appends one CallLogEntry per row to the shared callLogs list. Both paths reverse
 * that list and then pass it to a new CallLogAdapter, so the newest call shows first.
 */
package com.solrero.alrirel.calllogs.activites;

import android.Manifest;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CallLog;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.ActivityHost;
import app.binding.BaseViewBinding;
import app.calllog.adapter.CallLogAdapter;
import app.calllog.adapter.CallLogEntry;
import com.live.mobile.location.tracker.R;

import java.util.ArrayList;
import java.util.Collections;

public class CallLogActivity extends ActivityHost<BaseViewBinding> {

    public RecyclerView recyclerView;
    public ArrayList<CallLogEntry> callLogs;
    public CallLogAdapter adapter;
    public CallLogActivity activity;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_call_log;
    }

    @Override
    public final void initViews() {
        // Kept so the adapters can be given the activity.
        activity = this;
        recyclerView = findViewById(R.id.rv_call_logs);
        callLogs = new ArrayList<>();
        callLogs = new ArrayList<>();
        // Rows are read only with the call-log permission; otherwise it is asked for (code 1000)
        // and the list fills in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            loadCallLogs();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALL_LOG}, 1000);
        }
        // The query sorts oldest first, so reversing puts the newest call on top before the
        // adapter receives the list.
        Collections.reverse(callLogs);
        adapter = new CallLogAdapter(callLogs, activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    public final void loadCallLogs() {
        // Appends to callLogs without clearing it, so callers clear first if they do not want
        // duplicates.
        ContentResolver cr = getContentResolver();
        String[] projection = {CallLog.Calls._ID, CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE};
        // Rows come back in ascending date order, which the callers then reverse.
        Cursor cursor = cr.query(CallLog.Calls.CONTENT_URI, projection, null, null, CallLog.Calls.DATE + " ASC");
        while (cursor.moveToNext()) {
            String phoneNumber = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
            String callerName = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
            // TYPE is read as a string, so CallLogEntry receives the numeric call type in text
            // form.
            String callType = cursor.getString(cursor.getColumnIndex(CallLog.Calls.TYPE));
            // Each entry keeps only type, name and number. The id, date and duration columns are
            // projected but not read.
            callLogs.add(new CallLogEntry(callType, callerName, phoneNumber));
        }
        cursor.close();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1000:
                // An empty grantResults array means the request was interrupted, so it counts as a
                // denial and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Nothing was read before the grant, so the list is filled once here.
                    callLogs.clear();
                    loadCallLogs();
                    Collections.reverse(callLogs);
                    // A new adapter replaces the one built in initViews.
                    adapter = new CallLogAdapter(callLogs, activity);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(this, "Read call log permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}

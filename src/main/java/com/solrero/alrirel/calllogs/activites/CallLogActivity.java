package com.solrero.alrirel.calllogs.activites;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CallLog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.ActivityHost;
import app.binding.BaseViewBinding;
import app.calllog.adapter.CallLogAdapter;
import calllog.CallLogItem;
import com.live.mobile.location.tracker.R;

import java.util.ArrayList;
import java.util.Collections;

public class CallLogActivity extends ActivityHost<BaseViewBinding> {

    public RecyclerView recyclerView;
    public ArrayList<CallLogItem> callLogs;
    public CallLogAdapter adapter;
    public CallLogActivity activity;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_call_log;
    }

    @Override
    public final void initViews() {
        activity = this;
        recyclerView = findViewById(R.id.rv_call_logs);
        callLogs = new ArrayList<>();
        callLogs = new ArrayList<>();
        loadCallLogs();
        // The query passes no sort order, so rows come in the provider's default order. Reversing
        // flips that before the adapter receives the list.
        Collections.reverse(callLogs);
        adapter = new CallLogAdapter(callLogs, activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Appends one item per call-log row to callLogs without clearing it first. Only number, name
     * and type are copied into each item.
     */
    public final void loadCallLogs() {
        ContentResolver cr = getContentResolver();
        String[] projection = {CallLog.Calls._ID, CallLog.Calls.NAME, CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE};
        Cursor cursor = cr.query(CallLog.Calls.CONTENT_URI, projection, null, null, null);
        while (cursor.moveToNext()) {
            String phoneNumber = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
            String callerName = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NAME));
            // TYPE is read as a string, so CallLogItem receives the numeric call type in text
            // form.
            String callType = cursor.getString(cursor.getColumnIndex(CallLog.Calls.TYPE));
            callLogs.add(new CallLogItem(callType, callerName, phoneNumber));
        }
        cursor.close();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1000 is the only one handled. Other codes get nothing beyond the superclass
        // call.
        switch (requestCode) {
            case 1000:
                // An empty grantResults array, as when the request is interrupted, counts as
                // denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadCallLogs();
                    Collections.reverse(callLogs);
                    adapter = new CallLogAdapter(callLogs, activity);
                    recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, true));
                    recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(this, "Read contacts permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}

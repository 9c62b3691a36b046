/*
 * Opens the detailed call log map screen for a tapped row, reading the adapter's items and context
 * at click time, logging the row's number and passing it to the activity as the "chase" extra.
 */
package app.calllog.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.location.Messages;

import com.solrero.alrirel.calllogs.activites.DetailCallLogMapMarker;

import java.util.Objects;

public final class CallLogClickListener implements View.OnClickListener {
    public final CallLogAdapter adapter;
    public final int position;

    public CallLogClickListener(CallLogAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        CallLogAdapter adapter = this.adapter;
        int position = this.position;
        Objects.requireNonNull(adapter);
        // A stored position past the end of the current items list makes get throw
        // IndexOutOfBoundsException here.
        Messages.logDebug("number", "Number Sending from intent : " + adapter.items.get(position).number);
        Context localContext = adapter.context;
        String number = adapter.items.get(position).number;
        // Detailed call log activity
        int defaultId = DetailCallLogMapMarker.DEFAULT_ID;
        Intent intent = new Intent(localContext, DetailCallLogMapMarker.class);
        intent.putExtra("chase", number);
        localContext.startActivity(intent);
    }
}

/*
 * Bundles several unrelated callbacks into one class. There is an ad-completion handler that opens
 * a screen chosen by kind, a location success handler that redraws the friend-tracking map, and a
 * supplier that backfills Firestore index entries. There are also error handlers for the ISD
 * lookup and the friend-code check, and a task continuation that releases a latch. Only onComplete
 * reads kind; every other method casts target to one fixed type, so each instance must be given
 * the target that matches the interface it is registered through. Both fields are final, so no
 * state carries between calls beyond what the targets hold.
 */
package app.tracking;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import ads.AdCompletionListener;

import com.google.android.gms.tasks.OnFailureListener;

import com.solrero.alrirel.compass.SelectionMediumCompass;
import com.solrero.alrirel.compass.activites.Compass_Map;
import com.solrero.alrirel.find_my_phone.FindMyPhone;
import com.solrero.alrirel.find_my_phone.unplug_charger.DontUnplugCharger;
import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.solrero.alrirel.get_live_location.receive_invitation.AddReceiveInvitationCodeActivity;
import com.solrero.alrirel.isd.International_Isd;
import com.solrero.alrirel.std.LocalSTDMiddle;
import com.solrero.alrirel.ui.DashboardActivity;
import com.google.android.gms.maps.model.LatLng;
import com.live.mobile.location.tracker.R;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.firebase.firestore.util.Logger;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import documents.IndexDefinition;
import documents.IndexEntry;
import documents.IndexOffset;
import com.google.firebase.firestore.model.SnapshotVersion;

import indexing.BackfillContext;
import indexing.BackfillResult;
import indexing.DocumentSource;
import indexing.LocalIndexStore;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import com.google.firebase.firestore.util.Supplier;

import app.location.Messages;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import overlays.IndexedDocument;

import scheduling.DelayedTask;

import io.reactivex.rxjava3.functions.Consumer;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

public final class MultiCallback implements AdCompletionListener, OnSuccessListener, Consumer, OnFailureListener, Supplier, Continuation, DelayedTask {
    public final int kind; public final Object target;
    public MultiCallback(Object target, int kind){this.kind=kind; this.target=target;}
    @Override public final void onComplete() {
        // Kind 0 opens the compass map, kind 1 the DontUnplugCharger screen, and every other kind
        // the local STD screen from the dashboard.
        switch (kind) {
            case 0: {
                Context context = ((SelectionMediumCompass) target).activity;
                context.startActivity(new Intent(context, Compass_Map.class));
                break;
            }
            case 1: {
                FindMyPhone findMyPhone = (FindMyPhone) target;
                Context context = findMyPhone.context;
                context.startActivity(new Intent(context, DontUnplugCharger.class));
                break;
            }
            default: {
                Context context = ((DashboardActivity) target).activity;
                context.startActivity(new Intent(context, LocalSTDMiddle.class));
            }
        }
    }
    @Override public final void onSuccess(Object o) {
        MapsFriendTrackingActivity activity = (MapsFriendTrackingActivity) target;
        Location location = (Location) o;
        // A null location leaves the screen untouched.
        if (location != null) {
            LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            String addressLine;
            try {
                // At most one address is requested; an empty or null result and a geocoder
                // IOException both fall back to "Unknown Address".
                List<Address> fromLocation = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (fromLocation != null && !fromLocation.isEmpty()) {
                    addressLine = fromLocation.get(0).getAddressLine(0);
                } else {
                    addressLine = "Unknown Address";
                }
            } catch (IOException e) {
                e.printStackTrace();
                addressLine = "Unknown Address";
            }
            String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
            // Registering a null receiver for the sticky battery broadcast returns its last intent
            // without subscribing; percent is level divided by scale times 100, truncated, e.g.
            // level 37 of scale 50 gives 74.
            Intent battery = activity.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            int percent = (int) ((float) (battery != null ? battery.getIntExtra("level", -1) : -1)
                    / (battery != null ? battery.getIntExtra("scale", -1) : -1) * 100.0F);
            activity.binding.addressText.setText(addressLine);
            activity.binding.timeText.setText(time);
            activity.binding.batteryText.setText(percent + "%");
            Bitmap bitmap = activity.getScaledBitmap(R.drawable.marker);
            // The previous marker is removed before a new one is added, and the new one is stored
            // in mapMarkerHelper so the next update can remove it, leaving one marker on the map.
            Marker oldMarker = activity.mapMarkerHelper;
            if (oldMarker != null) {
                try {
                    if (false) throw (RemoteException) null;
                    oldMarker.remove();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            MarkerOptions settings = new MarkerOptions();
            settings.position(position);
            settings.title(addressLine);
            settings.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            Marker marker = activity.googleMap.addMarker(settings);
            activity.mapMarkerHelper = marker;
            try {
                if (false) throw (RemoteException) null;
                // Opening the info window shows the address title without a tap.
                marker.showInfoWindow();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            // The camera jumps without animation to the new position at zoom 15.
            activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0F));
        }
    }
    @Override public final Object get() {
        BackfillContext context = (BackfillContext) target;
        LocalIndexStore indexStore = context.indexStore.get();
        HashSet<String> processed = new HashSet<>();
        // remaining is the document budget shared across all collection groups in this run.
        int remaining = context.maxDocuments;
        // Index collection groups one by one until the budget is used up or a group comes round again.
        while (remaining > 0) {
            String collectionGroup = indexStore.nextCollectionGroup();
            // processed stops the loop when nextCollectionGroup hands back a group already done in
            // this run, and a null ends it when the store has no group to offer.
            if (collectionGroup == null || processed.contains(collectionGroup)) {
                break;
            }
            Logger.debug("IndexBackfiller", "Processing collection: %s", collectionGroup);
            LocalIndexStore store = context.indexStore.get();
            DocumentSource source = context.documentSource.get();
            IndexDefinition.Offset offset = store.minOffset(collectionGroup);
            // Reads up to remaining documents from the group, starting from its smallest stored
            // offset.
            Map<DocumentKey, Document> documents = source.documentCache.getAll(collectionGroup, offset, remaining);
            Map<DocumentKey, IndexedDocument> overlays;
            // Overlays are fetched only while budget is left after the documents, limited to that
            // leftover; e.g. remaining 50 with 30 documents allows 20 overlays, while 50 documents
            // leave an empty map.
            if (remaining - documents.size() > 0) {
                overlays = source.overlayCache.getOverlays(collectionGroup, offset.batchId(), remaining - documents.size());
            } else {
                overlays = new HashMap<>();
            }
            int largestBatchId = -1;
            for (IndexedDocument overlay : overlays.values()) {
                // An overlay whose key is not among the fetched documents adds its base document,
                // so that key is still indexed; largestBatchId tracks the highest overlay batch
                // and stays -1 without overlays.
                if (!documents.containsKey(overlay.key())) {
                    documents.put(overlay.key(), source.baseDocument(overlay.key(), overlay));
                }
                largestBatchId = Math.max(largestBatchId, overlay.batchId());
            }
            source.fillMissingOverlays(overlays, documents.keySet());
            BackfillResult result = BackfillResult.of(largestBatchId, source.applyOverlays(documents, overlays, Collections.emptySet()));
            store.updateIndexEntries(result.documents);
            Iterator<Map.Entry<DocumentKey, IndexEntry>> iterator = result.documents.iterator();
            // The new offset starts from the old one and advances to the greatest offset among the
            // indexed entries, so it never moves backwards.
            IndexDefinition.Offset latest = offset;
            while (iterator.hasNext()) {
                IndexDefinition.Offset candidate = IndexDefinition.Offset.fromEntry(iterator.next().getValue());
                if (candidate.compareTo(latest) > 0) {
                    latest = candidate;
                }
            }
            SnapshotVersion readTime = latest.readTime();
            DocumentKey documentKey = latest.documentKey();
            // Its batch id is the larger of the overlay batch id and the old one, so -1 from an
            // overlay-free pass keeps the stored batch id.
            int batchId = Math.max(result.batchId, offset.batchId());
            IndexOffset newOffset = new IndexOffset(readTime, documentKey, batchId);
            Logger.debug("IndexBackfiller", "Updating offset: %s", newOffset);
            store.updateOffset(collectionGroup, newOffset);
            // Each group's indexed count is charged against the budget; e.g. with maxDocuments 50,
            // a first group indexing 20 leaves 30, which caps reads for the next group, and the
            // return value is the total indexed.
            remaining -= result.documents.size();
            processed.add(collectionGroup);
        }
        return context.maxDocuments - remaining;
    }
    @Override public final void accept(Object o) {
        International_Isd isd = (International_Isd) target;
        Throwable error = (Throwable) o;
        // The progress dialog is dismissed first so it does not stay up behind the error toast.
        isd.progressDialog.dismiss();
        Messages.logError("error", "Error while getting location from Country name " + error.getLocalizedMessage());
        Toast.makeText(isd.activity, "Error fetching location:Check the Internet Connection ", Toast.LENGTH_LONG).show();
    }
    @Override public final void onFailure(Exception exception) {
        AddReceiveInvitationCodeActivity activity = (AddReceiveInvitationCodeActivity) target;
        // The failure is logged with its exception and reported in a short toast.
        Log.e("AddFriendError", "Error checking friend code", exception);
        Toast.makeText(activity.context, "Error checking friend code", Toast.LENGTH_SHORT).show();
    }
    @Override public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) target;
        // Releases one count of the latch whenever the task finishes, success or failure, so a
        // thread waiting on it can resume; the null return is the continuation's result.
        latch.countDown();
        return null;
    }
}

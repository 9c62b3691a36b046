package callbacks;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import helpers.BitmapUtils;
import helpers.CameraHelper;

import util.ValueSupplier;

import app.location.Messages;

import delivery.DeliveryPriority;

import com.solrero.alrirel.get_live_location.receive_invitation.AddReceiveInvitationCodeActivity;
import com.solrero.alrirel.get_live_location.services.TrackingServices;
import com.solrero.alrirel.isd.InternationalISD_MiddleActivity;
import com.solrero.alrirel.isd.International_Isd;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.firestore.DocumentReference;

import app.runner.StringHelper;

import transport.DeliveryContext;
import transport.EventRecord;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import eventstore.CursorWorker;
import eventstore.SimpleStoredEvent;
import eventstore.StoredEvent;

import app.listeners.MultiResultCallback;

import docs.DocSnapshot;
import docs.WriteOptions;

import events.ResultListener;

import local.LocalDataStore;
import local.LocalDocuments;

import model.DocKey;
import model.DocVersion;
import model.StoredDocument;

import mutation.Mutation;
import mutation.MutationBatch;
import mutation.MutationResult;
import mutation.WriteBatchResult;

import tasks.BackgroundTask;
import tasks.CompletionListener;
import tasks.SuccessListener;
import tasks.TaskListener;

import compat.ContextHelper;

import maps.GoogleMapWrapper;

import mapmodel.MarkerSpec;

import tracking.UpdateListener;
import tracking.UpdateResultHandler;

import results.CreateResultHandler;

import handlers.CreateListener;

/**
 * One class backs several callbacks. target and data are cast differently in each method, so an
 * instance only works for the callback it was built for. Otherwise the cast throws
 * ClassCastException.
 */
public final class TaskCallback implements SuccessListener, CompletionListener, ResultListener, CursorWorker.Loader, ValueSupplier {
    public final Object target;
    public final Object data;
    public final int kind;

    public TaskCallback(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    /**
     * kind 2 expects an International_Isd target. Any other kind expects a GoogleMapWrapper. data
     * is always the name string, and arg must be a LatLng.
     */
    @Override  public void onLocation(Object arg) {
        // kind 2 opens the ISD screen, any other kind puts a marker on the map
        switch (kind) {
            case 2:
                {
                    International_Isd activity = (International_Isd) target;
                    String countryName = (String) data;
                    LatLng latLng = (LatLng) arg;
                    // The loading dialog is closed before the next screen starts, so it is not
                    // left open behind it.
                    activity.loadingDialog.dismiss();
                    Messages.log("locationChecker", "Country Name : " + countryName + " Latitude : " + latLng.latitude
                            + " Longitude : " + latLng.longitude);
                    Context context = activity.context;
                    // The numeric dialing code is sent as its decimal string, e.g. 44 becomes
                    // "44".
                    String countryCode = String.valueOf(activity.countryPicker.getSelectedCountryCodeAsInt());
                    Double latitude = latLng.latitude;
                    Double longitude = latLng.longitude;
                    int flagResourceId = activity.countryPicker.getSelectedCountryFlagResourceId();
                    Intent intent = new Intent(context, InternationalISD_MiddleActivity.class);
                    intent.putExtra("PAKISTAN", countryName);
                    intent.putExtra("+92", countryCode);
                    intent.putExtra("FLAG_RESOURCE", flagResourceId);
                    intent.putExtra("CURRENT_LATITUDE", latitude);
                    intent.putExtra("CURRENT_LONGITUDE", longitude);
                    context.startActivity(intent);
                    return;
                }
            default:
                {
                    String locationName = (String) data;
                    GoogleMapWrapper map = (GoogleMapWrapper) target;
                    LatLng latLng = (LatLng) arg;
                    Messages.log("locationChecker",
                            StringHelper.builder("Country Name : ", locationName, " Latitude : ").append(latLng.latitude)
                            .append(" Longitude : ").append(latLng.longitude).toString());
                    Messages.log("locationChecker", "Current LatLng Latitude : " + latLng.latitude);
                    Messages.log("locationChecker", "Current LatLng Longitude : " + latLng.longitude);
                    MarkerSpec marker = new MarkerSpec();
                    marker.title = locationName;
                    marker.icon = BitmapUtils.defaultMarker();
                    marker.setPosition(latLng);
                    // The marker can be dragged, so its shown position may later differ from
                    // latLng.
                    marker.draggable = true;
                    map.addMarker(marker);
                    // Zoom 7.0 frames the location at a regional scale, not street level.
                    map.updateCamera(CameraHelper.zoomTo(latLng, 7.0F));
                    return;
                }
        }
    }

   /**
    * target must be the invitation activity and data the friend's code. If the snapshot is
    * missing, the error text is shown and nothing is written.
    */
   @Override public void onFriendRequestResult(Object response) {
        AddReceiveInvitationCodeActivity activity = (AddReceiveInvitationCodeActivity) target;
        String friendCode = (String) data;
        DocSnapshot snapshot = (DocSnapshot) response;
        if (snapshot.exists()) {
            activity.firestore.b("requests").a(friendCode).d(new PendingRequestMap(activity), WriteOptions.MERGE);
            // The tracking service starts only when this user has a code. On API 26 and later it
            // goes through startForegroundService, because plain background service starts are
            // refused there.
            if (activity.userCode != null) {
                Intent intent = new Intent(activity, TrackingServices.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextHelper.startForegroundService(activity.context, intent);
                } else {
                    activity.startService(intent);
                }
            }
            Toast.makeText(activity.context, "Friend request sent", Toast.LENGTH_SHORT).show();
            InputMethodManager inputManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, so the keyboard is hidden only when a manager
            // exists.
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(((AppCompatEditText) activity.binding.codeInput).getWindowToken(), 0);
            }
        } else {
            ((TextView) activity.binding.errorText).setText("Friend code not found");
            ((TextView) activity.binding.errorText).setVisibility(View.VISIBLE);
        }
    }
   /**
    * target is the document and data the location map. A failed fetch is only logged and nothing
    * is retried.
    */
   @Override public void onDocumentFetched(BackgroundTask task) {
        DocumentReference documentReference = (DocumentReference) target;
        Map updates = (Map) data;
        if (task.isSuccessful()) {
            BackgroundTask<Void> next;
            TaskListener listener;
            // Update the location of an existing document, otherwise create it
            if (((DocSnapshot) task.getResult()).exists()) {
                next = documentReference.e("location", updates).then(UpdateResultHandler.INSTANCE);
                listener = UpdateListener.INSTANCE;
            } else {
                HashMap<String, Object> values = new HashMap<>();
                values.put("location", updates);
                // Only a newly created document gets isConnected here. The update branch passes
                // the location alone.
                values.put("isConnected", Boolean.TRUE);
                next = documentReference.d(values, WriteOptions.OVERWRITE).then(CreateResultHandler.INSTANCE);
                listener = CreateListener.INSTANCE;
            }
            next.addListener(listener);
        } else {
            Log.d("TrackingService", "Failed to fetch document", task.getException());
        }
    }
    /**
     * Fixes kind 3, which takes the default marker branch of onLocation.
     */
    public TaskCallback(String str, GoogleMapWrapper googleMapWrapper) {
        kind = 3;
        data = str;
        target = googleMapWrapper;
    }

    /**
     * Order matters. The batch is acknowledged and remote documents are updated first. Then the
     * batch is removed and its overlays dropped. Only after that are overlays recalculated, so
     * none of them still sees this batch.
     */
    @Override public Object get() {
        LocalDataStore storage = (LocalDataStore) target;
        WriteBatchResult batchResult = (WriteBatchResult) data;

        storage.mutationQueue.acknowledgeBatch(batchResult.batch, batchResult.streamToken);
        MutationBatch localWriteAndBaseVersion = batchResult.batch;
        Set<DocKey> changedDocKeys = localWriteAndBaseVersion.getKeys();

        for (DocKey doc : changedDocKeys) {
            StoredDocument currDoc = storage.remoteDocuments.get(doc);
            DocVersion versionAtLeast = batchResult.docVersions.get(doc);

            // Every key written by the batch needs an acknowledged version. A missing one fails
            // this check.
            BitmapUtils.checkState(versionAtLeast != null, "docVersions should contain every doc in the write.");

            // A write is applied only to documents older than the acknowledged version. A stored
            // version that is equal or newer already includes it and is left unchanged.
            if(currDoc.version.compareTo(versionAtLeast) < 0) {
                int numMutations = localWriteAndBaseVersion.mutations.size();
                List<MutationResult> mutationResults = batchResult.mutationResults;
                // Results are matched to mutations by position, so both lists must be the same
                // length.
                BitmapUtils.checkState(mutationResults.size() == numMutations,
                        "Mismatch between mutations length (%d) and results length (%d)",
                        numMutations, mutationResults.size());

                for(int i = 0; i < numMutations; i++) {
                    Mutation mutation = localWriteAndBaseVersion.mutations.get(i);
                    // A batch can hold several mutations for one key. They are all applied, in
                    // batch order.
                    if(mutation.key.equals(currDoc.key)) {
                        MutationResult mutationResult = mutationResults.get(i);
                        mutation.applyToRemoteDocument(currDoc, mutationResult);
                    }
                }

                if(currDoc.isValid()) {
                    storage.remoteDocuments.add(currDoc, batchResult.commitVersion);
                }
            }
        }

        storage.mutationQueue.removeBatch(localWriteAndBaseVersion);
        storage.mutationQueue.checkConsistency();

        storage.overlayCache.removeOverlays(batchResult.batch.batchId);
        LocalDocuments changedDocs = storage.localDocuments;
        Set<DocKey> modifiedDocuments = new HashSet<>();
        // Keys whose mutation results carry transform results
        for (int i = 0; i < batchResult.mutationResults.size(); i++) {
            if (!batchResult.mutationResults.get(i).transformResults.isEmpty()) {
                modifiedDocuments.add((batchResult.batch.mutations.get(i)).key);
            }
        }
        changedDocs.recalculateOverlays(modifiedDocuments);
        return storage.localDocuments.getDocuments(localWriteAndBaseVersion.getKeys());
    }

    /**
     * target is the CursorWorker, data the delivery context and arg the database. Events of the
     * context's own priority are loaded first.
     */
    @Override public Object loadEvents(Object arg) {
        CursorWorker store = (CursorWorker) target;
        DeliveryContext context = (DeliveryContext) data;
        SQLiteDatabase database = (SQLiteDatabase) arg;
        List<StoredEvent> events = store.loadEventsFor(database, context, store.config.getLoadBatchSize());
        // Fill the remaining batch space with events of the other priorities
        for (DeliveryPriority priority : DeliveryPriority.values()) {
            if (priority != context.getPriority()) {
                // For example, with a batch size of 100 and 70 events loaded, the next priority
                // may add up to 30. The loop stops once the batch is full.
                int remaining = store.config.getLoadBatchSize() - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.loadEventsFor(database, context.withPriority(priority), remaining));
            }
        }
        HashMap<Long, Set<CursorWorker.Metadata>> metadata = new HashMap<>();
        // The ids are numeric, so no quoting is needed. For example, ids 4, 7 and 9 give "event_id
        // IN (4,7,9)".
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(events.get(i).getId());
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        CursorWorker.withCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"},
                selection.toString(), null, null, null, null), new MultiResultCallback(metadata, 5));
        ListIterator<StoredEvent> iterator = events.listIterator();
        while (iterator.hasNext()) {
            StoredEvent event = iterator.next();
            // Events without metadata stay in the list unchanged.
            if (!metadata.containsKey(event.getId())) {
                continue;
            }
            EventRecord.Builder builder = event.getEvent().toBuilder();
            for (CursorWorker.Metadata entry : metadata.get(event.getId())) {
                builder.addMetadata(entry.name, entry.value);
            }
            // set() replaces the event in place, so list order and size are kept.
            iterator.set(new SimpleStoredEvent(event.getId(), event.getContext(), builder.build()));
        }
        return events;
    }

}

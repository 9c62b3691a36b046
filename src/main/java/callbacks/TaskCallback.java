/*
 * One callback object serves several asynchronous APIs, and the casts applied to target and data
 * depend on which interface method is invoked. accept puts a location on a map or opens the ISD
 * screen, onSuccess handles a friend-code lookup, and onComplete writes a tracking location to
 * Firestore. get acknowledges a Firestore mutation batch in the local store, and apply loads a
 * batch of persisted transport events with their metadata. The constructors only store fields, so
 * each caller must pair the instance with the method whose casts match what it passed, or a
 * ClassCastException follows; kind is read only by accept.
 */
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
import androidx.core.content.ContextCompat;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.local.LocalDocumentsView;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.MutationBatch;
import com.google.firebase.firestore.model.mutation.MutationBatchResult;
import com.google.firebase.firestore.model.mutation.MutationResult;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Supplier;

import app.location.Messages;
import app.location.tracking.DbOpenCallback;
import app.location.tracking.LocationUpdateCallback;

import com.solrero.alrirel.get_live_location.receive_invitation.AddReceiveInvitationCodeActivity;
import com.solrero.alrirel.get_live_location.services.TrackingServices;
import com.solrero.alrirel.isd.InternationalISD_MiddleActivity;
import com.solrero.alrirel.isd.International_Isd;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.firestore.DocumentReference;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import app.listeners.MultiResultCallback;

import com.google.firebase.firestore.SetOptions;

import io.reactivex.rxjava3.functions.Consumer;

public final class TaskCallback implements OnSuccessListener<Object>, OnCompleteListener<DocumentSnapshot>, Consumer<Object>, SQLiteEventStore.Function<Object, Object>, Supplier<Object> {
    /**
     * Object the callback acts on; its runtime type depends on the method used: an activity,
     * GoogleMap, DocumentReference, LocalStore or SQLiteEventStore.
     */
    public final Object target;
    /**
     * Second input, whose type also depends on the method: a name string, friend code, location
     * map, MutationBatchResult or TransportContext.
     */
    public final Object data;
    /**
     * Chooses the branch in accept: 2 opens the ISD screen, and any other value, such as 3 from
     * the map constructor, places a marker.
     */
    public final int kind;

    public TaskCallback(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    /**
     * kind 2 expects an International_Isd target. Any other kind expects a GoogleMap. data
     * is always the name string, and arg must be a LatLng.
     */
    @Override  public void accept(Object arg) {
        // kind 2 opens the ISD screen, any other kind puts a marker on the map
        switch (kind) {
            // The progress dialog is dismissed before the next screen starts, so it does not stay
            // open over the new activity.
            case 2:
                {
                    International_Isd activity = (International_Isd) target;
                    String countryName = (String) data;
                    LatLng latLng = (LatLng) arg;
                    activity.progressDialog.dismiss();
                    Messages.logDebug("locationChecker", "Country Name : " + countryName + " Latitude : " + latLng.latitude
                            + " Longitude : " + latLng.longitude);
                    Context context = activity.activity;
                    String countryCode = String.valueOf(activity.countryCodePicker.getSelectedCountryCodeAsInt());
                    Double latitude = latLng.latitude;
                    Double longitude = latLng.longitude;
                    int flagResourceId = activity.countryCodePicker.getSelectedCountryFlagResourceId();
                    Intent intent = new Intent(context, InternationalISD_MiddleActivity.class);
                    // Extra keys are literal strings, so the receiving activity must read these
                    // exact keys; renaming one here silently drops that value.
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
                    GoogleMap map = (GoogleMap) target;
                    LatLng latLng = (LatLng) arg;
                    Messages.logDebug("locationChecker",
                            new StringBuilder("Country Name : ").append(locationName).append(" Latitude : ").append(latLng.latitude)
                            .append(" Longitude : ").append(latLng.longitude).toString());
                    Messages.logDebug("locationChecker", "Current LatLng Latitude : " + latLng.latitude);
                    Messages.logDebug("locationChecker", "Current LatLng Longitude : " + latLng.longitude);
                    MarkerOptions marker = new MarkerOptions();
                    marker.title(locationName);
                    marker.icon(BitmapDescriptorFactory.defaultMarker());
                    marker.position(latLng);
                    marker.draggable(true);
                    map.addMarker(marker);
                    // moveCamera jumps without animation; zoom 7 is a fixed level and is not
                    // derived from the location.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 7.0F));
                    return;
                }
        }
    }

   /**
    * target is the AddReceiveInvitationCodeActivity, data the friend code, and response the
    * snapshot of that code's document. A missing document counts as an unknown code and only shows
    * the error text, which HideErrorOnFocusListener hides again.
    */
   @Override public void onSuccess(Object response) {
        AddReceiveInvitationCodeActivity activity = (AddReceiveInvitationCodeActivity) target;
        String friendCode = (String) data;
        DocumentSnapshot snapshot = (DocumentSnapshot) response;
        if (snapshot.exists()) {
            // Merge keeps entries already stored under requests/<friendCode>, so requests from
            // several users can coexist, each keyed by its own code. The write is not awaited, so
            // the toast below appears before it completes.
            activity.firestore.collection("requests").document(friendCode).set(new PendingRequestMap(activity), SetOptions.merge());
            // Tracking starts only when the user's own code is known. On Android O and later the
            // service is started as a foreground service, which then has to call startForeground
            // within the system's time limit.
            if (activity.userCode != null) {
                Intent intent = new Intent(activity, TrackingServices.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(activity.context, intent);
                } else {
                    activity.startService(intent);
                }
            }
            Toast.makeText(activity.context, "Friend request sent", Toast.LENGTH_SHORT).show();
            InputMethodManager inputManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, so the keyboard is hidden only when a manager
            // exists; the window token comes from the code input field.
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(((AppCompatEditText) activity.binding.storeProvider).getWindowToken(), 0);
            }
        } else {
            ((TextView) activity.binding.executorProvider).setText("Friend code not found");
            ((TextView) activity.binding.executorProvider).setVisibility(View.VISIBLE);
        }
    }
   /**
    * target is the tracked user's DocumentReference and data the location map; the fetched
    * snapshot decides between updating and creating.
    */
   @Override public void onComplete(Task<DocumentSnapshot> task) {
        DocumentReference documentReference = (DocumentReference) target;
        Map updates = (Map) data;
        if (task.isSuccessful()) {
            Task<Void> next;
            OnFailureListener listener;
            // Update the location of an existing document, otherwise create it
            if (((DocumentSnapshot) task.getResult()).exists()) {
                // update changes only the location field and leaves isConnected and other stored
                // fields alone; Firestore rejects update on a missing document, which is why
                // existence is checked first.
                next = documentReference.update("location", updates).addOnSuccessListener(LocationUpdateCallback.instanceA);
                listener = DbOpenCallback.instanceA;
            } else {
                // set without merge writes the whole document, so a new document starts with just
                // the location and isConnected true.
                HashMap<String, Object> values = new HashMap<>();
                values.put("location", updates);
                values.put("isConnected", Boolean.TRUE);
                next = documentReference.set(values).addOnSuccessListener(LocationUpdateCallback.instanceB);
                listener = DbOpenCallback.instanceB;
            }
            next.addOnFailureListener(listener);
        } else {
            // A failed read writes nothing, and the location is not retried here.
            Log.d("TrackingService", "Failed to fetch document", task.getException());
        }
    }
    /**
     * Map-marker constructor: kind 3 sends accept to its default branch, with str as the marker
     * title.
     */
    public TaskCallback(String str, GoogleMap googleMapWrapper) {
        kind = 3;
        data = str;
        target = googleMapWrapper;
    }

    /**
     * Acknowledges a batch the server accepted: target is the LocalStore, data the
     * MutationBatchResult. Server results go into the remote cache, the batch leaves the queue,
     * affected overlays are rebuilt, and the local view of every key the batch wrote is returned.
     */
    @Override public Object get() {
        LocalStore storage = (LocalStore) target;
        MutationBatchResult batchResult = (MutationBatchResult) data;

        storage.mutationQueue.acknowledgeBatch(batchResult.getBatch(), batchResult.getStreamToken());
        MutationBatch localWriteAndBaseVersion = batchResult.getBatch();
        Set<DocumentKey> changedDocKeys = localWriteAndBaseVersion.getKeys();

        for (DocumentKey doc : changedDocKeys) {
            MutableDocument currDoc = storage.remoteDocuments.get(doc);
            SnapshotVersion versionAtLeast = batchResult.getDocVersions().get(doc);

            // Every key written by the batch must have a server version; a missing one breaks an
            // invariant and aborts.
            Assert.hardAssert(versionAtLeast != null, "docVersions should contain every doc in the write.");

            // Results are applied only when the cached remote document is older. For example,
            // cached at version 5 and acknowledged at 7 applies them, while a cache already at 7
            // or later is left alone, so newer data is not rolled back.
            if(currDoc.getVersion().compareTo(versionAtLeast) < 0) {
                int numMutations = localWriteAndBaseVersion.getMutations().size();
                List<MutationResult> mutationResults = batchResult.getMutationResults();
                // Mutations and results are paired by index, so both lists must have the same
                // length.
                Assert.hardAssert(mutationResults.size() == numMutations,
                        "Mismatch between mutations length (%d) and results length (%d)",
                        numMutations, mutationResults.size());

                for(int i = 0; i < numMutations; i++) {
                    Mutation mutation = localWriteAndBaseVersion.getMutations().get(i);
                    // A batch can hold mutations for several documents; only those for this key
                    // are applied, in batch order.
                    if(mutation.getKey().equals(currDoc.getKey())) {
                        MutationResult mutationResult = mutationResults.get(i);
                        mutation.applyToRemoteDocument(currDoc, mutationResult);
                    }
                }

                // Only a valid document is written back, stamped with the batch's commit version.
                if(currDoc.isValidDocument()) {
                    storage.remoteDocuments.add(currDoc, batchResult.getCommitVersion());
                }
            }
        }

        // The batch leaves the queue only after its results are in the remote cache.
        storage.mutationQueue.removeMutationBatch(localWriteAndBaseVersion);
        storage.mutationQueue.performConsistencyCheck();

        // This batch's overlays are removed first, so the recalculation below starts without them.
        storage.documentOverlayCache.removeOverlaysForBatchId(batchResult.getBatch().getBatchId());
        LocalDocumentsView changedDocs = storage.localDocuments;
        Set<DocumentKey> modifiedDocuments = new HashSet<>();
        // Keys whose mutation results carry transform results
        for (int i = 0; i < batchResult.getMutationResults().size(); i++) {
            if (!batchResult.getMutationResults().get(i).getTransformResults().isEmpty()) {
                // Index i refers to the same write in both lists, so the key comes from the
                // mutation at the same position.
                modifiedDocuments.add((batchResult.getBatch().getMutations().get(i)).getKey());
            }
        }
        changedDocs.recalculateAndSaveOverlays(modifiedDocuments);
        // The result covers every key the batch wrote, not only those with transform results.
        return storage.localDocuments.getDocuments(localWriteAndBaseVersion.getKeys());
    }

    /**
     * target is the SQLiteEventStore, data the transport context and arg the database. Events of
     * the context's own priority are loaded first.
     */
    @Override public Object apply(Object arg) {
        SQLiteEventStore store = (SQLiteEventStore) target;
        TransportContext context = (TransportContext) data;
        SQLiteDatabase database = (SQLiteDatabase) arg;
        // This first load may already fill the whole batch, in which case the loop breaks at its
        // first other priority.
        List<PersistedEvent> events = store.loadEvents(database, context, store.config.getLoadBatchSize());
        // Fill the remaining batch space with events of the other priorities
        for (Priority priority : Priority.values()) {
            if (priority != context.getPriority()) {
                // Example: batch size 200 with 150 events loaded leaves 50 for the next priority;
                // if that load returns 50, the next check sees 0 and stops.
                int remaining = store.config.getLoadBatchSize() - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.loadEvents(database, context.withPriority(priority), remaining));
            }
        }
        HashMap<Long, Set<SQLiteEventStore.Metadata>> metadata = new HashMap<>();
        // Builds a comma-separated id list: ids 4 and 9 give "event_id IN (4,9)". The ids are
        // numbers, so they need no quoting.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(events.get(i).getId());
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        // metadata is passed to the cursor callback and then read by event id below.
        SQLiteEventStore.tryWithCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"},
                selection.toString(), null, null, null, null), new MultiResultCallback(metadata, 5));
        ListIterator<PersistedEvent> iterator = events.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent event = iterator.next();
            // Events without metadata rows stay unchanged in the list.
            if (!metadata.containsKey(event.getId())) {
                continue;
            }
            EventInternal.Builder builder = event.getEvent().toBuilder();
            for (SQLiteEventStore.Metadata entry : metadata.get(event.getId())) {
                builder.addMetadata(entry.key, entry.value);
            }
            // The event is rebuilt rather than modified, and iterator.set replaces it in place, so
            // list order is kept.
            iterator.set(PersistedEvent.create(event.getId(), event.getTransportContext(), builder.build()));
        }
        return events;
    }

}

/*
 * Groups five shared callbacks that hold no state, serving location lookups, Firestore reads,
 * event storage, Crashlytics parsing and version reporting. Errors from a location lookup by
 * country name and failed status updates are only logged. apply advances a cursor, extract reports
 * the installing store's package, and then resolves a cached Firestore document into the found
 * document, null or an error.
 */
package app.location.tracking;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;
import android.util.Log;

import app.location.Messages;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.firestore.model.Document;
import com.solrero.alrirel.get_live_location.services.TrackingServices;
import com.solrero.alrirel.locator_on_map.NumberLocatorMiddleActivity;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.io.IOException;

import io.reactivex.rxjava3.functions.Consumer;

import version.LibraryVersionComponents;

public final class LocationTaskCallback implements OnFailureListener, Consumer<Object>, SQLiteEventStore.Function<Object, Object>, LibraryVersionComponents.VersionExtractor<Object>, CrashlyticsReportJsonTransform.ObjectParser<Object>, Continuation<Object, Object> {
    public static final LocationTaskCallback instanceA = new LocationTaskCallback();
    public static final LocationTaskCallback instanceB = new LocationTaskCallback();
    public static final LocationTaskCallback instanceC = new LocationTaskCallback();
    public static final LocationTaskCallback instanceD = new LocationTaskCallback();
    public static final LocationTaskCallback instanceE = new LocationTaskCallback();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        int i = NumberLocatorMiddleActivity.DEFAULT_ID;
        // The log line is the fixed text followed directly by the error's localized message, which
        // may be null and then appears as "null".
        String data = new StringBuilder("Error while getting location from Country name ").append(error.getLocalizedMessage()).toString();
        Messages.logInfo("error", data);
    }

    @Override
    public final Object apply(Object obj) {
        // Returns true when the cursor moved to a next row and false once it is past the last one,
        // boxed as a Boolean.
        return ((Cursor) obj).moveToNext();
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        return CrashlyticsReportJsonTransform.parseCustomAttribute(reader);
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // getInstallerPackageName gives null when no installer is recorded, and that case yields
        // an empty string.
        return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
    }

    @Override
    public final void onFailure(Exception e) {
        int flags = TrackingServices.DEFAULT_FLAG;
        Log.d("TrackingService", "Failed to update status", e);
    }

    @Override
    public final Object then(Task<Object> task) throws FirebaseFirestoreException {
        Document document = (Document) task.getResult();
        // A found document is returned, and one the cache knows is missing becomes null; any other
        // state means the cache can't tell, so the read fails with UNAVAILABLE.
        if (!document.isFoundDocument()) {
            if (!document.isNoDocument()) {
                throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)",
                        FirebaseFirestoreException.Code.UNAVAILABLE);
            }
            document = null;
        }
        return document;
    }
}

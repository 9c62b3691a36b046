/*
 * Provides three shared instances that hold no state, each serving as a JSON parser for a binary
 * image entry of a Crashlytics report, as a success listener that logs a status set to true, and
 * as a Task continuation for Firestore results. The parser walks one JSON object key by key and
 * fills a builder, which is built once the object closes. The continuation passes a successful
 * result through and turns any failure into a FirebaseFirestoreException.
 */
package app.location.tracking;

import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.firestore.util.Util;
import com.solrero.alrirel.get_live_location.services.TrackingServices;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.io.IOException;
import java.util.Objects;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

public final class FileInfoJsonParser implements OnSuccessListener<Object>, CrashlyticsReportJsonTransform.ObjectParser<Object>, Continuation<Object, Object> {
    public static final FileInfoJsonParser instanceA = new FileInfoJsonParser();
    public static final FileInfoJsonParser instanceB = new FileInfoJsonParser();
    public static final FileInfoJsonParser instanceC = new FileInfoJsonParser();

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER;
        AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage.Builder builder = new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage.Builder();
        // beginObject and endObject require the reader to be at an object's start and end, and
        // throw otherwise.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Unknown keys are skipped with skipValue, so extra fields don't break parsing, and a
            // repeated key overwrites the earlier value.
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            switch (nextName) {
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    break;
                case "size":
                    builder.size = jsonReader.nextLong();
                    break;
                case "uuid":
                    // The uuid arrives Base64 encoded; flag 2 is NO_WRAP, and the decoded bytes
                    // are read as UTF-8 text.
                    byte[] decoded = Base64.decode(jsonReader.nextString(), 2);
                    builder.uuid = new String(decoded, CrashlyticsReport.UTF_8);
                    break;
                case "name":
                    String name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    builder.name = name;
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = TrackingServices.DEFAULT_FLAG;
        Log.d("TrackingService", "Status updated to true");
    }

    @Override
    public final Object then(Task<Object> task) throws FirebaseFirestoreException {
        Throwable failure;
        try {
            Continuation<Void, Void> transformer = Util.VOID_ERROR_TRANSFORMER;
            // A successful task's result is returned as Void, so the continuation carries no value
            // forward.
            if (task.isSuccessful()) {
                return (Void) task.getResult();
            }
            Throwable error = task.getException();
            // gRPC StatusException and StatusRuntimeException are turned into Firestore exceptions
            // from their status, and any other error is kept as it is.
            if (error instanceof StatusException) {
                failure = Util.exceptionFromStatus(((StatusException) error).getStatus());
            } else if (error instanceof StatusRuntimeException) {
                failure = Util.exceptionFromStatus(((StatusRuntimeException) error).getStatus());
            } else {
                failure = error;
            }
            // A Firestore exception is rethrown unchanged; anything else is wrapped with code
            // UNKNOWN, keeping its message and the original as the cause.
            if (failure instanceof FirebaseFirestoreException) {
                throw ((FirebaseFirestoreException) failure);
            }
            throw new FirebaseFirestoreException(failure.getMessage(), FirebaseFirestoreException.Code.UNKNOWN, failure);
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
}

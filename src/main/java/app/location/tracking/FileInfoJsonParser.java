package app.location.tracking;

import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.solrero.alrirel.get_live_location.services.TrackingServices;
import com.google.firebase.firestore.FirebaseFirestoreException;

import encoding.DataEncoder;

import java.io.IOException;
import java.util.Objects;

import report.BinaryImage;
import report.CrashReport;

import reportjson.ReportJsonTransform;

import rpc.RpcStatusException;
import rpc.RpcStatusRuntimeException;

import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskContinuation;

import util.StatusUtil;

/**
 * Stateless callback. All three shared instances behave the same.
 */
public final class FileInfoJsonParser implements SuccessListener, ReportJsonTransform.ObjectParser, TaskContinuation {
    public static final FileInfoJsonParser instanceA = new FileInfoJsonParser();
    public static final FileInfoJsonParser instanceB = new FileInfoJsonParser();
    public static final FileInfoJsonParser instanceC = new FileInfoJsonParser();

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportJsonTransform.ENCODER;
        BinaryImage.Builder builder = new BinaryImage.Builder();
        // Reads one JSON object into a BinaryImage. Keys may come in any order, and a key that is
        // absent leaves that builder field at its default.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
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
                    // Flag 2 is Base64.NO_WRAP. The decoded bytes become text using the report
                    // charset.
                    byte[] decoded = Base64.decode(jsonReader.nextString(), 2);
                    builder.uuid = new String(decoded, CrashReport.CHARSET);
                    break;
                case "name":
                    String name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    builder.name = name;
                    break;
                default:
                    // Unknown keys are skipped, so extra fields do not break parsing.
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
        // A success is only logged.
        Log.d("TrackingService", "Status updated to true");
    }

    @Override
    public final Object then(Task task) throws FirebaseFirestoreException {
        Throwable failure;
        try {
            FileInfoJsonParser transformer = StatusUtil.ERROR_TRANSFORMER;
            if (task.isSuccessful()) {
                // A successful task returns its result as Void.
                return (Void) task.getResult();
            }
            Throwable error = task.getException();
            if (error instanceof RpcStatusException) {
                failure = StatusUtil.toException(((RpcStatusException) error).status);
            } else if (error instanceof RpcStatusRuntimeException) {
                failure = StatusUtil.toException(((RpcStatusRuntimeException) error).status);
            } else {
                failure = error;
            }
            if (failure instanceof FirebaseFirestoreException) {
                // An error that is already a Firestore exception is rethrown unchanged.
                throw ((FirebaseFirestoreException) failure);
            }
            // Any other error is wrapped with code UNKNOWN and kept as the cause.
            throw new FirebaseFirestoreException(failure.getMessage(), FirebaseFirestoreException.Code.UNKNOWN, failure);
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
}

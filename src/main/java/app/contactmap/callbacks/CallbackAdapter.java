package app.contactmap.callbacks;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;

import app.location.Messages;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import app.reportmodel.ReportFile;

import io.reactivex.rxjava3.functions.Consumer;

import version.LibraryVersionComponents;

import java.io.IOException;

// Shared stateless callbacks:
//   accept  -> log an error from looking up a location by country name
//   parse   -> read a report file (filename, base64 contents) from JSON
//   extract -> take a value from a Context through FirebaseCommonRegistrar
public final class CallbackAdapter implements Consumer<Object>, LibraryVersionComponents.VersionExtractor<Object>, CrashlyticsReportJsonTransform.ObjectParser<Object> {
    public static final CallbackAdapter INSTANCE_0 = new CallbackAdapter(0);
    public static final CallbackAdapter INSTANCE_1 = new CallbackAdapter(1);
    public static final CallbackAdapter INSTANCE_2 = new CallbackAdapter(2);
    public static final CallbackAdapter INSTANCE_3 = new CallbackAdapter(3);

    /**
     * accept logs the same message whatever the kind, and parse and extract never consult kind.
     */
    public final int kind;

    @Override
    public final void accept(Object obj) {
        int task = kind;
        if (task == 0) {
            Throwable th = (Throwable) obj;
            Messages.logError("error", "Error while getting location from Country name " + th.getLocalizedMessage());
            return;
        }
        Throwable th2 = (Throwable) obj;
        Messages.logError("error", "Error while getting location from Country name " + th2.getLocalizedMessage());
    }

    public CallbackAdapter(int b) {
        this.kind = b;
    }

    /**
     * Reads one JSON object. Keys other than filename and contents are skipped, so extra fields
     * are tolerated. A missing key is simply never set on the builder.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        ReportFile.Builder builder = new ReportFile.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("filename")) {
                builder.setFilename(jsonReader.nextString());
            } else if (name.equals("contents")) {
                // contents arrives as base64 text and is stored as decoded bytes. Malformed base64
                // makes Base64.decode throw IllegalArgumentException.
                builder.setContents(Base64.decode(jsonReader.nextString(), 2));
            } else {
                jsonReader.skipValue();
            }
        }
        // endObject must follow the loop so the reader is left just past this object for the
        // caller.
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public final String extract(Object context) {
        return FirebaseCommonRegistrar.a((Context) context);
    }
}

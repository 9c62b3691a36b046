/*
 * Bundles several callbacks into one class, where the mode fixed at construction chooses what
 * apply does; five shared instances cover modes 0 to 4. In mode 1, apply reads transport contexts
 * from a database cursor, and in every other mode it serializes a Crashlytics report to UTF-8 JSON
 * bytes. The other methods ignore the mode: parse reads a custom attribute, onSuccess logs that a
 * status was set to false, and extract names the device form factor.
 */
package app.location.tracking;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.solrero.alrirel.get_live_location.services.TrackingServices;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

import version.LibraryVersionComponents;

public final class DeviceTypeProvider implements OnSuccessListener<Object>, SQLiteEventStore.Function<Object, Object>, LibraryVersionComponents.VersionExtractor<Object>, CrashlyticsReportJsonTransform.ObjectParser<Object>, Transformer<Object, Object> {
    public static final DeviceTypeProvider variantZero = new DeviceTypeProvider(0);
    public static final DeviceTypeProvider variantOne = new DeviceTypeProvider(1);
    public static final DeviceTypeProvider variantTwo = new DeviceTypeProvider(2);
    public static final DeviceTypeProvider variantThree = new DeviceTypeProvider(3);
    public static final DeviceTypeProvider variantFour = new DeviceTypeProvider(4);
    public final int mode;

    @Override
    public final Object apply(Object obj) {
        // Only mode 1 has its own branch; modes 0, 2, 3 and 4 all take the default and expect a
        // CrashlyticsReport.
        switch (this.mode) {
            case 1:
                Cursor cursor = (Cursor) obj;
                Encoding okLogger = SQLiteEventStore.PROTOBUF_ENCODING;
                ArrayList arrayList = new ArrayList();
                // Rows are read from the cursor's current position onward: column 1 holds the
                // backend name, column 2 an integer priority and column 3 optional Base64 extras,
                // and column 0 is not read.
                while (cursor.moveToNext()) {
                    TransportContext.Builder contextBuilder = TransportContext.builder();
                    contextBuilder.setBackendName(cursor.getString(1));
                    Priority priority = PriorityMapping.valueOf(cursor.getInt(2));
                    // The builder is cast to its generated type so that priority and extras can be
                    // set directly as fields.
                    AutoValue_TransportContext.Builder builder = (AutoValue_TransportContext.Builder) contextBuilder;
                    builder.priority = priority;
                    String string = cursor.getString(3);
                    // A null column leaves extras null, while text is decoded with the default
                    // Base64 flags.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            default:
                return DataTransportCrashlyticsReportSender.TRANSFORM.reportToJson((CrashlyticsReport) obj).getBytes(Charset.forName("UTF-8"));
        }
    }

    public DeviceTypeProvider(int i) {
        this.mode = i;
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return CrashlyticsReportJsonTransform.parseCustomAttribute(jsonReader);
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = TrackingServices.DEFAULT_FLAG;
        Log.d("TrackingService", "Status updated to false");
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        // Features are checked in order and the first match wins, so a device reporting both
        // television and watch gives "tv". The embedded check runs only from API 26 on, and a
        // device matching none gives an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : "";
    }
}

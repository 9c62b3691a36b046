// Stand-in for
// com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
// (firebase-crashlytics, not in the build): reads and writes crash report JSON.
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.encoders.DataEncoder;

import org.json.JSONObject;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Map;

public final class CrashlyticsReportJsonTransform {
    public interface ObjectParser<T> {
        T parse(JsonReader jsonReader) throws IOException;
    }

    public static final DataEncoder CRASHLYTICS_REPORT_JSON_ENCODER = value -> {
        if (value instanceof CrashlyticsReport) {
            return new JSONObject(((CrashlyticsReport) value).getFields()).toString();
        }
        return JSONObject.quote(String.valueOf(value));
    };

    public String reportToJson(CrashlyticsReport report) {
        return CRASHLYTICS_REPORT_JSON_ENCODER.encode(report);
    }

    /** One custom attribute object: {"key": ..., "value": ...}. */
    public static Map.Entry<String, String> parseCustomAttribute(JsonReader jsonReader) throws IOException {
        String key = null;
        String value = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if ("key".equals(name)) {
                key = jsonReader.nextString();
            } else if ("value".equals(name)) {
                value = jsonReader.nextString();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The message always names both properties, whereas the library's builder names only the
        // missing ones.
        if (key == null || value == null) {
            throw new IllegalStateException("Missing required properties: key, value");
        }
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    /** One stack frame object: {"pc", "symbol", "file", "offset", "importance"}. */
    public static Map<String, Object> parseEventFrame(JsonReader jsonReader) throws IOException {
        Map<String, Object> frame = new java.util.HashMap<>();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "pc":
                case "offset":
                    frame.put(name, jsonReader.nextLong());
                    break;
                case "importance":
                    frame.put(name, jsonReader.nextInt());
                    break;
                case "symbol":
                case "file":
                    frame.put(name, jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Every field is optional here, and one that is absent is simply left out of the map,
        // whereas the library's frame builder throws IllegalStateException if pc, symbol, offset
        // or importance is missing.
        return frame;
    }
}

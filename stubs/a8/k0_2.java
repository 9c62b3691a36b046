// Stand-in for AdMob's shrunk a8.k0_2 (JSON helpers): reads a header value, one string or an array of them.
package a8;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class k0_2 {
    private k0_2() {
    }

    public static List<String> c(JsonReader reader) throws IOException {
        List<String> values = new ArrayList<>();
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                values.add(reader.nextString());
            }
            reader.endArray();
        } else {
            values.add(reader.nextString());
        }
        return values;
    }
}

// Stand-in for com.google.gson.stream.JsonWriter (gson, not in the build): writes compact JSON.
package com.google.gson.stream;

import java.io.Closeable;
import java.io.IOException;
import java.io.Writer;

public class JsonWriter implements Closeable {
    private final Writer out;
    private boolean needsComma;

    public JsonWriter(Writer out) {
        this.out = out;
    }

    private void beforeValue() throws IOException {
        if (needsComma) {
            out.write(',');
        }
        needsComma = true;
    }

    public JsonWriter beginArray() throws IOException {
        beforeValue();
        out.write('[');
        needsComma = false;
        return this;
    }

    public JsonWriter endArray() throws IOException {
        out.write(']');
        needsComma = true;
        return this;
    }

    public JsonWriter beginObject() throws IOException {
        beforeValue();
        out.write('{');
        needsComma = false;
        return this;
    }

    public JsonWriter endObject() throws IOException {
        out.write('}');
        needsComma = true;
        return this;
    }

    public JsonWriter name(String name) throws IOException {
        beforeValue();
        string(name);
        out.write(':');
        needsComma = false;
        return this;
    }

    public JsonWriter value(String value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        beforeValue();
        string(value);
        return this;
    }

    public JsonWriter value(boolean value) throws IOException {
        beforeValue();
        out.write(value ? "true" : "false");
        return this;
    }

    public JsonWriter value(Number value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        double d = value.doubleValue();
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        beforeValue();
        out.write(value.toString());
        return this;
    }

    public JsonWriter nullValue() throws IOException {
        beforeValue();
        out.write("null");
        return this;
    }

    private void string(String value) throws IOException {
        out.write('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                out.write('\\');
                out.write(c);
            } else if (c < 0x20) {
                out.write(String.format("\\u%04x", (int) c));
            } else {
                out.write(c);
            }
        }
        out.write('"');
    }

    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}

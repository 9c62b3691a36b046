// Stand-in for com.google.gson.Gson (gson, not in the build): writes objects as JSON the way Gson
// does by default (lists and arrays as arrays, maps and other objects by their non-static,
// non-transient fields, nulls left out of objects).
package com.google.gson;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;

public final class Gson {

    public JsonWriter newJsonWriter(Writer writer) throws IOException {
        return new JsonWriter(writer);
    }

    public void toJson(JsonElement jsonElement, JsonWriter writer) throws JsonIOException {
        try {
            writer.nullValue();
            writer.flush();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void toJson(Object src, Type typeOfSrc, JsonWriter writer) throws JsonIOException {
        try {
            write(src, writer);
            writer.flush();
        } catch (IOException | IllegalAccessException e) {
            throw new JsonIOException(e);
        }
    }

    public String toJson(Object src) {
        StringWriter out = new StringWriter();
        try {
            toJson(src, src != null ? src.getClass() : Object.class, newJsonWriter(out));
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        return out.toString();
    }

    private void write(Object value, JsonWriter writer) throws IOException, IllegalAccessException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof String || value instanceof Character || value instanceof Enum) {
            writer.value(value instanceof Enum ? ((Enum<?>) value).name() : value.toString());
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Iterable) {
            writer.beginArray();
            for (Object item : (Iterable<?>) value) {
                write(item, writer);
            }
            writer.endArray();
        } else if (value.getClass().isArray()) {
            writer.beginArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                write(Array.get(value, i), writer);
            }
            writer.endArray();
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writer.name(String.valueOf(entry.getKey()));
                write(entry.getValue(), writer);
            }
            writer.endObject();
        } else {
            writer.beginObject();
            for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object fieldValue = field.get(value);
                    if (fieldValue != null) {
                        writer.name(field.getName());
                        write(fieldValue, writer);
                    }
                }
            }
            writer.endObject();
        }
    }
}

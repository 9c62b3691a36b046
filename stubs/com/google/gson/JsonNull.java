// Stand-in for com.google.gson.JsonNull (gson, not in the build): the JSON null.
package com.google.gson;

public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }
}

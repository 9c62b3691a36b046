// Stand-in for com.google.gson.JsonElement (gson, not in the build).
package com.google.gson;

public abstract class JsonElement {
}

// Stand-in for com.google.gson.JsonIOException (gson, not in the build).
package com.google.gson;

public final class JsonIOException extends RuntimeException {
    public JsonIOException(Throwable cause) {
        super(cause);
    }

    public JsonIOException(String message) {
        super(message);
    }
}

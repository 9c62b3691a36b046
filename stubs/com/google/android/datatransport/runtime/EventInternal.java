// Stand-in for com.google.android.datatransport.runtime.EventInternal (transport-runtime, not in
// the build): one stored event with its metadata.
package com.google.android.datatransport.runtime;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    private final String transportName;
    private final byte[] payload;
    private final Map<String, String> metadata;

    private EventInternal(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = metadata;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getTransportName() {
        return transportName;
    }

    public byte[] getPayload() {
        return payload;
    }

    public Map<String, String> getMetadata() {
        return Collections.unmodifiableMap(metadata);
    }

    public Builder toBuilder() {
        Builder builder = new Builder().setTransportName(transportName).setPayload(payload);
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static final class Builder {
        private String transportName;
        private byte[] payload;
        private final Map<String, String> metadata = new HashMap<>();

        public Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public Builder setPayload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public EventInternal build() {
            // Nothing is required here, unlike the runtime's builder, which throws
            // IllegalStateException when the transport name, payload or event times are unset.
            return new EventInternal(transportName, payload, new HashMap<>(metadata));
        }
    }
}

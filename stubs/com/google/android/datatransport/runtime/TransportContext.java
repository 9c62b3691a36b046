// Stand-in for com.google.android.datatransport.runtime.TransportContext (transport-runtime, not in
// the build): the backend, extras and priority an event is sent with.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public abstract class TransportContext {
    public abstract String getBackendName();

    public abstract byte[] getExtras();

    public abstract Priority getPriority();

    public static Builder builder() {
        return new AutoValue_TransportContext.Builder().setPriority(Priority.DEFAULT);
    }

    public TransportContext withPriority(Priority priority) {
        return builder().setBackendName(getBackendName()).setPriority(priority).setExtras(getExtras()).build();
    }

    public abstract static class Builder {
        public abstract Builder setBackendName(String name);

        public abstract Builder setExtras(byte[] extras);

        public abstract Builder setPriority(Priority priority);

        public abstract TransportContext build();
    }
}

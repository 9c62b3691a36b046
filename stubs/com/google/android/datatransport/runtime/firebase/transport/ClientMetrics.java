// Stand-in for com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
// (transport-runtime, not in the build): what the event store reports about itself.
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.ArrayList;
import java.util.List;

public final class ClientMetrics {
    private final TimeWindow window;
    private final List<LogSourceMetrics> logSourceMetricsList;
    private final GlobalMetrics globalMetrics;
    private final String appNamespace;

    public ClientMetrics(TimeWindow window, List<LogSourceMetrics> logSourceMetricsList, GlobalMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetricsList = logSourceMetricsList;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }

    public TimeWindow getWindowInternal() {
        return window;
    }

    public List<LogSourceMetrics> getLogSourceMetricsList() {
        return logSourceMetricsList;
    }

    public GlobalMetrics getGlobalMetricsInternal() {
        return globalMetrics;
    }

    public String getAppNamespace() {
        return appNamespace;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Has public fields but no setters or build, unlike the runtime's builder, which sets values
     * through methods and builds a ClientMetrics.
     */
    public static final class Builder {
        public TimeWindow window;
        public List<LogSourceMetrics> logSourceMetricsList = new ArrayList<>();
        public GlobalMetrics globalMetrics;
        public String appNamespace = "";
    }
}

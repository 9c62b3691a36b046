// Stand-in for the AutoValue class of CrashlyticsReport.Session.Event.Application.Execution
// .BinaryImage (firebase-crashlytics, not in the build): one loaded library of a crash report.
package com.google.firebase.crashlytics.internal.model;

public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    private AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    public static final class Builder {
        public Long baseAddress;
        public Long size;
        public String name;
        public String uuid;

        public AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage build() {
            // The message always names all three properties, whereas the generated AutoValue
            // builder names only the ones that are missing.
            if (baseAddress == null || size == null || name == null) {
                throw new IllegalStateException("Missing required properties: baseAddress, size, name");
            }
            return new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage(baseAddress, size, name, uuid);
        }
    }
}

// Stand-in for com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
// (firebase-crashlytics, not in the build): its JSON transform.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public final class DataTransportCrashlyticsReportSender {
    public static final CrashlyticsReportJsonTransform TRANSFORM = new CrashlyticsReportJsonTransform();

    private DataTransportCrashlyticsReportSender() {
    }
}

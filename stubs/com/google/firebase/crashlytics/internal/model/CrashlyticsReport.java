// Stand-in for com.google.firebase.crashlytics.internal.model.CrashlyticsReport
// (firebase-crashlytics, not in the build): a crash report, here just its JSON fields.
package com.google.firebase.crashlytics.internal.model;

import java.nio.charset.Charset;
import java.util.Map;

public abstract class CrashlyticsReport {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public abstract Map<String, Object> getFields();
}

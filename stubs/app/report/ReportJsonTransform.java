// Stand-in for the renamed crash-report JSON transform (CrashlyticsReportJsonTransform) whose
// parser callbacks app classes implement: an ObjectParser reads one JSON value into an object.
package app.report;

import android.util.JsonReader;

import java.io.IOException;

public final class ReportJsonTransform {
    private ReportJsonTransform() {
    }

    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }
}

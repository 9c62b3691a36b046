// Stand-in for Crashlytics' analytics event logger under its shrunk name ud.m_2: h logs one event's parameters.
package ud;

import android.os.Bundle;

public interface m_2 {
    void h(Bundle params);
}

// Stand-in for the library's restore-state callback as app.listeners2.CallbackDispatcher names it.
package state;

import android.os.Bundle;

public interface StateListener {
    void restoreState(Bundle bundle);
}

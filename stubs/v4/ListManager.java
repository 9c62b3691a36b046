// Stand-in for the library singleton that app.ui.listeners.ActionCallback hands a list to: keeps
// the current items.
package v4;

import java.util.ArrayList;
import java.util.List;

public class ListManager {
    private static final ListManager INSTANCE = new ListManager();

    private final List<Object> items = new ArrayList<>();

    public static ListManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setItems(List<?> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
    }
}

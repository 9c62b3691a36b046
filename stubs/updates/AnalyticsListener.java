// Stand-in for the library listener interface implemented by app.ui.listeners.ActionCallback: told
// that an update arrived.
package updates;

public interface AnalyticsListener {
    void submitList(AnalyticsUpdate update);
}

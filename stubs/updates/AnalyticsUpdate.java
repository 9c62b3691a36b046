// Stand-in for the library update type that app.ui.listeners.ActionCallback receives through
// AnalyticsListener.submitList; it carries nothing that code reads.
package updates;

public class AnalyticsUpdate {
}

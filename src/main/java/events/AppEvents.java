package events;

/**
 * Names of the app's own usage events (EventTracker).
 */
public final class AppEvents {
    /** The trip history was emptied with delete all. */
    public static final String HISTORY_EVENT = "history_delete_all";

    private AppEvents() {
    }
}

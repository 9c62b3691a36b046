package tracking;

/**
 * Events TrackService handles from the event hub: pause or resume the recording.
 */
public enum PreviewEvent {
    PAUSE,
    RESUME
}

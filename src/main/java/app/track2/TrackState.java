package app.track2;

/**
 * Recording state of a Track: REST before start and after stop, RUNNING while sampling, PAUSED
 * between pause and resume.
 */
public enum TrackState {
    REST,
    RUNNING,
    PAUSED
}

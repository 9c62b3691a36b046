package app.track2;

/**
 * Unit for speeds and distances. Track converts by ordinal, so the order KM, MI, NM must stay.
 */
public enum DistanceUnit {
    KM,
    MI,
    NM
}

/*
 * Three modes: decided automatically, or forced on or off.
 */
package mode;

public enum AccessMode {
    AUTOMATIC, ENABLED, DISABLED
}

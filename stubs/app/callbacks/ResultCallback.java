// Stand-in for a library callback interface that app.listeners.MultiResultCallback declares;
// nothing in the app calls a member of it.
package app.callbacks;

public interface ResultCallback {
}

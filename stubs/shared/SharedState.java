// Stand-in for the shared object of firebase-messaging's broadcast processing that the app's merged
// continuations (app/location/tracking) read when they run; its real class is not identifiable from
// the merged code and firebase-messaging is not in the build.
package shared;

public final class SharedState {
    public static final SharedState INSTANCE = new SharedState();

    private SharedState() {
    }
}

// Stand-in for a library interface that app.tracking.MultiCallback declares; nothing calls a
// member of it.
package scheduling;

public interface DelayedTask {
}

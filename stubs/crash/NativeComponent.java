// Stand-in for Crashlytics' CrashlyticsNativeComponent as app.handlers.ActivityCallback names it:
// the native crash component handed over through a deferred provider.
package crash;

public interface NativeComponent {
}

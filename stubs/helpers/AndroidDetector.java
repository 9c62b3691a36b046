// Stand-in for EventBus 3's Android detection (AndroidDependenciesDetector): true when the Android
// Looper class is there.
package helpers;

public final class AndroidDetector {
    private AndroidDetector() {
    }

    public static boolean isAndroidSdkAvailable() {
        try {
            Class.forName("android.os.Looper");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}

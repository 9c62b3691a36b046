package app.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime-permission checks and requests shared by the screens. Location means FINE; the tracking
 * set is FINE+COARSE (FINE first, so result[0] is the fine answer); storage is only a runtime
 * permission below Android 10, where screenshots are written to shared storage.
 */
public final class PermissionHelper {
    /** Request code of the storage request; the screenshot screens handle code 4. */
    public static final int STORAGE_REQUEST_CODE = 4;

    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] CONTACTS = {Manifest.permission.READ_CONTACTS};
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PermissionHelper() {
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static void request(Context context, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
    }

    public static boolean hasLocationPermission(Context context) {
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Asks for FINE and COARSE together; the caller's onRequestPermissionsResult gets requestCode. */
    public static void requestLocationPermission(Context context, int requestCode) {
        request(context, LOCATION, requestCode);
    }

    public static boolean hasTrackingPermissions(Context context) {
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && granted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void requestTrackingPermissions(Activity activity, int requestCode) {
        request(activity, LOCATION, requestCode);
    }

    public static boolean hasContactsPermission(Context context) {
        return granted(context, Manifest.permission.READ_CONTACTS);
    }

    public static void requestContactsPermission(Context context, int requestCode) {
        request(context, CONTACTS, requestCode);
    }

    /** Storage for saved screenshots: needed only before Android 10 (scoped storage). */
    public static boolean hasPermission(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || granted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestPermission(Activity activity) {
        request(activity, STORAGE, STORAGE_REQUEST_CODE);
    }
}

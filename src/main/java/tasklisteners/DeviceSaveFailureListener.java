package tasklisteners;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs a failed write of this device's entry in the devices collection; nothing is retried.
 */
public final class DeviceSaveFailureListener implements OnFailureListener {
    public static final DeviceSaveFailureListener INSTANCE = new DeviceSaveFailureListener();

    @Override
    public void onFailure(Exception e) {
        Log.d("Friend", "Failed to save device", e);
    }
}

package tasklisteners;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Logs that this device's entry in the devices collection was written. Stateless, so one shared
 * instance serves every write.
 */
public final class DeviceSaveListener implements OnSuccessListener<Void> {
    public static final DeviceSaveListener INSTANCE = new DeviceSaveListener();

    @Override
    public void onSuccess(Void unused) {
        Log.d("Friend", "Device saved");
    }
}

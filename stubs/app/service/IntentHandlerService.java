// Stand-in for the renamed messaging intent-service base (EnhancedIntentService) whose task
// completion LocationCameraCallback reports: it counts the intents in work and stops itself when
// the last one is finished.
package app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class IntentHandlerService extends Service {
    private int runningIntents;
    private int lastStartId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this) {
            runningIntents++;
            lastStartId = startId;
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Marks the intent's work as done; stops the service once nothing is left. */
    public void finishIntent(Intent intent) {
        synchronized (this) {
            runningIntents = Math.max(0, runningIntents - 1);
            if (runningIntents == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }
}

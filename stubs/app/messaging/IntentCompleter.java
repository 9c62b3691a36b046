// Stand-in for Firebase Messaging's WakeLockHolder.completeWakefulIntent as
// app.listeners.MultiResultCallback names it: ends the wakeful handling of an intent.
package app.messaging;

import android.content.Intent;

public final class IntentCompleter {
    public static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    private IntentCompleter() {
    }

    public static void complete(Intent intent) {
        if (intent != null) {
            intent.removeExtra(EXTRA_WAKEFUL_INTENT);
        }
    }
}

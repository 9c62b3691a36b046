// Stand-in for com.google.firebase.messaging.ProxyNotificationPreferences (firebase-messaging, not
// available here): the messaging library's own preferences file. Public here because the merged
// copy in dashboard.listeners.ConsentFormHandler reads it from outside the package.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyNotificationPreferences {
    private static final String FCM_PREFERENCES = "com.google.firebase.messaging";

    private ProxyNotificationPreferences() {
    }

    public static SharedPreferences getPreference(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return context.getSharedPreferences(FCM_PREFERENCES, Context.MODE_PRIVATE);
    }
}

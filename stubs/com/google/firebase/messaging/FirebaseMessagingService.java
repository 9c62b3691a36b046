// Stands in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging is not in this
// build): a started service that takes the messaging events FCM delivers to the app's service (action
// com.google.firebase.MESSAGING_EVENT) and hands each to its callback, as the real base does.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    /** Extra naming the kind of a messaging event. */
    public static final String EXTRA_MESSAGE_TYPE = "message_type";
    /** FCM dropped messages it could not deliver in time (too many pending, or the device was offline too long). */
    public static final String MESSAGE_TYPE_DELETED = "deleted_messages";

    /** Called when FCM deleted pending messages; the app should sync with its server in full. */
    public void onDeletedMessages() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            handleMessagingEvent(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void handleMessagingEvent(Intent intent) {
        String messageType = intent.getStringExtra(EXTRA_MESSAGE_TYPE);
        if (MESSAGE_TYPE_DELETED.equals(messageType)) {
            onDeletedMessages();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Receives each posted notification and turns its title and text extras into strings, using empty
 * strings when they are absent. It logs both, then passes them, the shared database and this
 * service to a LockScreenTriggerTask on a new thread.
 */
package com.solrero.alrirel.find_my_phone.last_hope_message.services;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.location.Messages;

import com.solrero.alrirel.find_my_phone.last_hope_message.room.AppRoomDatabase;

import app.notifier.LockScreenTriggerTask;

public class MyNotificationListenerService extends NotificationListenerService {

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        // Get notification details
        String packageName = sbn.getPackageName();
        // These defaults mean the task gets empty strings rather than null when extras or either
        // field are missing.
        String titleCharSequence = "";
        String notificationBody = "";

        Bundle extras = sbn.getNotification().extras;
        if (extras != null) {
            // Read as CharSequence and converted with toString, since notification text can carry
            // styled spans.
            CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence body = extras.getCharSequence(Notification.EXTRA_TEXT);
            if (title != null) {
                titleCharSequence = title.toString();
                Messages.logInfo("notification_services","titleCharSequence: "+title);
            }
            if (body != null) {
                notificationBody = body.toString();
                Messages.logInfo("notification_services","notificationBody: "+notificationBody);
            }
        }

        // Log the notification details for debugging purposes
        Messages.logInfo("notification_services","Received notification from: " + packageName);
        Messages.logInfo("notification_services","Notification Title: " + titleCharSequence);
        Messages.logInfo("notification_services","Notification Body: " + notificationBody);

        // getInstance returns the process-wide database, building it on the first call.
        var db = AppRoomDatabase.getInstance(this);
        // One new thread per posted notification keeps the task's work off this callback's thread.
        new Thread(new LockScreenTriggerTask(db,titleCharSequence, notificationBody,this)).start();

    }
}

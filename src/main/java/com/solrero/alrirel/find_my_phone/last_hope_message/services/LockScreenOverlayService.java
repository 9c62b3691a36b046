package com.solrero.alrirel.find_my_phone.last_hope_message.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.view.WindowManager;
import android.widget.RemoteViews;

import app.location.Messages;

import com.live.mobile.location.tracker.R;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import tasks.IndexedRunnable;

public class LockScreenOverlayService extends Service {

    public WindowManager windowManager;
    public ScreenOffReceiver screenOffReceiver;

    public String phoneNumber;
    public String message;

    public Handler handler;



    @Override
    public final void onCreate() {
        super.onCreate();
        // Initialize WindowManager
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // Receiver for screen off events
        screenOffReceiver = new ScreenOffReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        // ACTION_SCREEN_OFF reaches only receivers registered at runtime, so registration lives
        // with the service and is undone in onDestroy. Only the system sends it (a protected
        // broadcast), so the receiver may be exported; API 34 needs the flag stated.
        ContextCompat.registerReceiver(this, screenOffReceiver, filter, ContextCompat.RECEIVER_EXPORTED);


        // Handler for delayed tasks
        handler = new Handler();

        // Create notification channel for Android O and above
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Must match the channel id given to NotificationBuilder below; creating an existing
            // channel again changes nothing.
            String channelId = "lockscreen_overlay_channel";
            String channelName = "Lockscreen Overlay Channel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }



        // Create a custom notification layout using RemoteViews
        RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.custom_notification_layout);

        // Intent that asks the service to stop
        Intent stopIntent = new Intent(this, LockScreenOverlayService.class);
        stopIntent.setAction("STOP_SERVICE");

        // PendingIntent for stopping the service
        PendingIntent.getService(this, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // Create and show notification for foreground service
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "lockscreen_overlay_channel");
        builder.setSmallIcon(R.drawable.ic_notifications_black_24dp);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notifications_black_24dp));
        builder.setContent(notificationLayout);
        Notification notification = builder.build();

        // The ongoing flag keeps the notification from being swiped away while the service runs.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        // The id must be non-zero; 4 identifies this notification (apart from the alarm services')
        // while the service stays in the foreground.
        this.startForeground(4, notification);
    }



    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Messages.logInfo("LockScreenOverlayService", "lock screen overlay start");


        // A null intent arrives when the system restarts the service; the earlier phone number and
        // message are then kept.
        if (intent != null) {
            phoneNumber = intent.getStringExtra("phoneNumber");
            message = intent.getStringExtra("message");


        }





        // Prevents a second registration; the receiver is normally already set in onCreate.
        if (screenOffReceiver == null) {
            screenOffReceiver = new ScreenOffReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            ContextCompat.registerReceiver(this, screenOffReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
        }




        // The default result lets the system restart the service after it is killed, delivering a
        // null intent.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported
        return null;
    }

    @Override
    public final void onDestroy() {



        // Unregister screen off receiver to prevent memory leaks
        super.onDestroy();

        // Undoes the registration made in onCreate or onStartCommand.
        if (screenOffReceiver != null) {
            unregisterReceiver(screenOffReceiver);
        }
    }

    public final class ScreenOffReceiver extends BroadcastReceiver {
        /** The service that registered this receiver; its number and message go to the lock screen. */
        public final LockScreenOverlayService service = LockScreenOverlayService.this;

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Runs on the main thread; the delayed task goes to the handler created in onCreate.
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                // Run the follow-up task 500 ms after the screen turns off

                    handler.postDelayed(new IndexedRunnable(this,4),500);

            }
        }
    }

}

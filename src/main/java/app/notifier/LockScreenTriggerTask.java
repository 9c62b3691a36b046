package app.notifier;

import android.content.Context;
import android.content.Intent;

import app.location.Messages;
import com.solrero.alrirel.find_my_phone.last_hope_message.room.PhoneNumberMessageEntity;

import com.solrero.alrirel.find_my_phone.last_hope_message.room.AppRoomDatabase;
import com.solrero.alrirel.find_my_phone.last_hope_message.services.LockScreenOverlayService;

import java.util.List;

public final class LockScreenTriggerTask implements Runnable {

    public final AppRoomDatabase db;
    public final String phoneNumber;
    public final String message;
    public final Context ctx;

    public LockScreenTriggerTask(AppRoomDatabase db, String phoneNumber, String message, Context ctx) {
        this.db = db;
        this.phoneNumber = phoneNumber;
        this.message = message;
        this.ctx = ctx;
    }

    @Override
    public void run() {
        List<PhoneNumberMessageEntity> list = db.getPhoneNumberMessageDao().getAll();
        if (!list.isEmpty()) {
          // Each of the saved rows (at most three) is checked; the first that matches is shown.
          for (PhoneNumberMessageEntity stored : list) {
            String storedNumber = stored.phoneNumber;
            String storedBody = stored.message;
            Messages.logInfo("notification_services", "Received no from db: " + storedNumber);
            Messages.logInfo("notification_services", "Message Body: " + storedBody);
            // Show the overlay when the sender ends with the stored number's last six digits or the text matches.
            // An untitled notification (such as the overlay service's own) names no sender, so it
            // can only match by text.
            if ((!phoneNumber.isEmpty() && storedNumber.endsWith(phoneNumber.substring(Math.max(phoneNumber.length() - 6, 0)))) || storedBody.equals(message)) {
                Intent intent = new Intent(ctx, LockScreenOverlayService.class);
                intent.putExtra("phoneNumber", storedNumber);
                intent.putExtra("message", message);
                intent.putExtra("action", "show");
                ctx.startService(intent);
                return;
            }
          }
        }
    }
}

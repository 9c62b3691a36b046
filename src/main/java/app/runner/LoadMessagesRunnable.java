package app.runner;

import com.solrero.alrirel.find_my_phone.last_hope_message.MainLastHopeMessageActivity;
import com.solrero.alrirel.find_my_phone.last_hope_message.room.PhoneNumberMessageEntity;

import java.util.List;

import app.dispatch.PairRunnable;

/**
 * Reads the saved last-hope rows off the main thread, then hands them to the screen's list on the
 * UI thread (PairRunnable kind 1). kind is the caller's step number; only one step exists.
 */
public final class LoadMessagesRunnable implements Runnable {
    public final MainLastHopeMessageActivity activity;
    public final int kind;

    public LoadMessagesRunnable(MainLastHopeMessageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        List<PhoneNumberMessageEntity> rows = activity.database.getPhoneNumberMessageDao().getAll();
        activity.runOnUiThread(new PairRunnable(activity, rows, 1));
    }
}

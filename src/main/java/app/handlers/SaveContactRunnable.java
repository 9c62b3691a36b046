/*
 * Writes one phone-number/message pair to the Room database, then shows a result toast on the UI
 * thread. A requestCode of -1 inserts a new row, but only while fewer than three rows exist. Any
 * other value replaces the row at that index of getAll(). Each outcome picks one of the three
 * logger runnables and posts it through the activity.
 */
package app.handlers;

import com.solrero.alrirel.find_my_phone.last_hope_message.add_messsage.AddMessagePhoneNumberActivity;
import com.solrero.alrirel.find_my_phone.last_hope_message.room.AppRoomDatabase;
import com.solrero.alrirel.find_my_phone.last_hope_message.room.PhoneNumberMessageEntity;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class SaveContactRunnable implements Runnable {
    public final AddMessagePhoneNumberActivity activity;
    /**
     * Any value other than -1 indexes the list in getAll() order, so it must lie between 0 and
     * size-1, or get throws IndexOutOfBoundsException.
     */
    public final int requestCode;
    public final AppRoomDatabase database;
    public final String name;
    public final String number;

    public SaveContactRunnable(AddMessagePhoneNumberActivity activity, int requestCode, AppRoomDatabase database, String name, String number) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.database = database;
        this.name = name;
        this.number = number;
    }

    @Override
    public final void run() {
        Runnable runnable;
        // -1 adds a new entry; any other value is the index of the entry to update
        if (requestCode == -1) {
            Callable<Integer> callable = new ItemCountCallable(database);
            // The count runs on its own single-thread executor, and future.get() blocks this
            // thread until it finishes.
            Future<Integer> future = Executors.newSingleThreadExecutor().submit(callable);
            int count = 0;

            try {
                count = future.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }

            // With 2 rows stored, count is 2 and a third row is inserted. With 3 rows stored, the
            // insert is skipped and the limit toast is shown.
            if (count < 3) {
                PhoneNumberMessageEntity phoneMessage = new PhoneNumberMessageEntity();
                // In both branches, name is stored in phoneNumber and number in message.
                phoneMessage.phoneNumber = name;
                phoneMessage.message = number;
                database.getPhoneNumberMessageDao().insert(phoneMessage);
                runnable = DatabaseSavedLogger.INSTANCE;
            } else {
                runnable = MaxItemsLogger.INSTANCE;
            }
        } else {
            // Loads every row and picks one by position. For example, requestCode 1 edits the
            // second row that getAll returns.
            PhoneNumberMessageEntity phoneMessage = database.getPhoneNumberMessageDao().getAll().get(requestCode);
            phoneMessage.phoneNumber = name;
            phoneMessage.message = number;
            database.getPhoneNumberMessageDao().update(phoneMessage);
            runnable = DatabaseUpdatedLogger.INSTANCE;
        }

        // runOnUiThread runs the toast at once when already on the UI thread, or posts it there
        // otherwise.
        activity.runOnUiThread(runnable);
    }
}

/*
 * Counts the saved phone-number messages by loading all of them and taking the list size.
 * SaveContactRunnable runs it on its own executor to enforce the three-entry limit.
 */
package app.handlers;

import com.solrero.alrirel.find_my_phone.last_hope_message.room.AppRoomDatabase;

import java.util.concurrent.Callable;

public final class ItemCountCallable implements Callable<Integer> {
    public final AppRoomDatabase database;

    public ItemCountCallable(AppRoomDatabase database) {
        this.database = database;
    }

    @Override
    public final Integer call() {
        return database.getPhoneNumberMessageDao().getAll().size();
    }
}

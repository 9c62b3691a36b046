/*
 * Holds one process-wide Room database named phone_number_message_database and exposes its DAO.
 * getInstance builds it lazily, using double-checked locking so concurrent first calls build it
 * only once.
 */
package com.solrero.alrirel.find_my_phone.last_hope_message.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import dao.PhoneNumberMessageDao;

public abstract class AppRoomDatabase extends RoomDatabase {

    public abstract PhoneNumberMessageDao getPhoneNumberMessageDao();


    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built database.
     */
    public static volatile AppRoomDatabase instance;

    public static AppRoomDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppRoomDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding on to the calling
                    // activity or service.
                    RoomDatabase.Builder<AppRoomDatabase> db = Room.databaseBuilder(
                            context.getApplicationContext(),
                            AppRoomDatabase.class,
                            "phone_number_message_database"
                    );

                    // If the stored schema version has no migration path, Room drops and recreates
                    // the tables instead of failing to open, and saved rows are lost.
                    db.fallbackToDestructiveMigration();
                    instance = db.build();
                }
            }
        }

        return instance;
    }

}

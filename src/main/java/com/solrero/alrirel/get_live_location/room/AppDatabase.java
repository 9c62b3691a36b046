/*
 * Room database over the Device entity at schema version 1; friendDao() is its only table access.
 */
package com.solrero.alrirel.get_live_location.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import dao.FriendDao;

@Database(entities = {Device.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {

    public static AppDatabase instance;

    public abstract FriendDao friendDao();
}

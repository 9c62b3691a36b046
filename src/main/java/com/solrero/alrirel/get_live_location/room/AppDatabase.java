package com.solrero.alrirel.get_live_location.room;

import dao.FriendDao;

import app.dispatch.o_2;

/**
 * Room database whose single DAO is friendDao; instance is a shared static slot.
 */
public abstract class AppDatabase extends o_2 {

    public static AppDatabase instance;

    public abstract FriendDao friendDao();
}

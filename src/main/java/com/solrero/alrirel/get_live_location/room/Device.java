package com.solrero.alrirel.get_live_location.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One friend's device in the friend_list table: requestcode is the friend's user code (the id of
 * its devices document), isConnected the last connection state seen there.
 */
@Entity(tableName = "friend_list")
public class Device {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String requestcode;
    public boolean isConnected;

    public Device() {
    }

    public Device(String name, String requestcode, boolean isConnected) {
        this.name = name;
        this.requestcode = requestcode;
        this.isConnected = isConnected;
    }
}

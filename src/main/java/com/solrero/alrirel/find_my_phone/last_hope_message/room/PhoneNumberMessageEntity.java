package com.solrero.alrirel.find_my_phone.last_hope_message.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved last-hope entry: the phone number to show on the lock screen and its message. At most
 * three rows are kept (SaveContactRunnable); the list screen and the notification listener read them
 * in insertion order.
 */
@Entity(tableName = "phone_number_message")
public class PhoneNumberMessageEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public int id;

    @ColumnInfo(name = "phone_number")
    public String phoneNumber;

    @ColumnInfo(name = "Message")
    public String message;
}

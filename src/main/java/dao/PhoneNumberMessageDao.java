package dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.solrero.alrirel.find_my_phone.last_hope_message.room.PhoneNumberMessageEntity;

import java.util.List;

/**
 * Access to the last-hope table. Every call does disk work and must run off the main thread.
 */
@Dao
public interface PhoneNumberMessageDao {
    @Insert
    void insert(PhoneNumberMessageEntity entity);

    /** All rows in id (insertion) order; list positions are the screens' row positions. */
    @Query("SELECT * FROM phone_number_message ORDER BY id")
    List<PhoneNumberMessageEntity> getAll();

    @Update
    void update(PhoneNumberMessageEntity entity);

    @Delete
    void delete(PhoneNumberMessageEntity entity);
}

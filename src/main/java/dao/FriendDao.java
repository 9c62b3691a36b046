package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.solrero.alrirel.get_live_location.room.Device;

import java.util.List;

/**
 * Access to the friend_list table. FriendDao_Impl is the implementation Room builds from these
 * declarations (kept in the source tree, as this build runs no annotation processor).
 */
@Dao
public interface FriendDao {
    @Query("SELECT * FROM friend_list ORDER BY id")
    LiveData<List<Device>> getAllFriends();

    @Query("SELECT * FROM friend_list WHERE requestcode = :requestCode LIMIT 1")
    Device getFriendByCode(String requestCode);

    @Insert
    long insert(Device device);

    @Update
    int update(Device device);

    @Query("DELETE FROM friend_list WHERE requestcode = :requestCode")
    int deleteByCode(String requestCode);
}

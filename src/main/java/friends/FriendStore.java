package friends;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Room;

import com.solrero.alrirel.get_live_location.room.AppDatabase;
import com.solrero.alrirel.get_live_location.room.Device;

import java.util.ArrayList;
import java.util.List;

import app.maps.listeners.FriendRequestCallback;
import dao.FriendDao;

/**
 * The friend list of this device, kept in the friend_list table of AppDatabase. Reads come back as
 * LiveData; lookups and writes run off the main thread.
 */
public class FriendStore {
    public static final String DATABASE_NAME = "friend_database";

    public final Application application;
    public final FriendDao friendDao;

    public FriendStore(Application application) {
        this.application = application;
        this.friendDao = getDatabase(application).friendDao();
    }

    /** Opens AppDatabase once per process and keeps it in AppDatabase.instance. */
    public static AppDatabase getDatabase(Context context) {
        if (AppDatabase.instance == null) {
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    AppDatabase.instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return AppDatabase.instance;
    }

    /** Every stored friend, in the order they were added, updated whenever the table changes. */
    public LiveData<List<ConnectedFriend>> getAllFriends() {
        return Transformations.map(friendDao.getAllFriends(), devices -> {
            List<ConnectedFriend> friends = new ArrayList<>();
            for (Device device : devices) {
                friends.add(new ConnectedFriend(device.name, device.requestcode, device.isConnected));
            }
            return friends;
        });
    }

    /**
     * Looks a friend up by code in the background and hands the row (null when absent) to the
     * callback there, so that the callback may write to the table too.
     */
    public static class LoadTask extends AsyncTask<String, Void, Void> {
        public final Application application;
        public final FriendRequestCallback callback;

        public LoadTask(Application application, FriendRequestCallback callback) {
            this.application = application;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(String... codes) {
            FriendDao dao = getDatabase(application).friendDao();
            callback.onFriendLoaded(dao, dao.getFriendByCode(codes[0]));
            return null;
        }
    }

    /** Removes the given friends (matched by code) in the background. */
    public static class DeleteFriendTaskLegacy extends AsyncTask<ConnectedFriend, Void, Void> {
        public final FriendDao friendDao;

        public DeleteFriendTaskLegacy(FriendDao friendDao) {
            this.friendDao = friendDao;
        }

        @Override
        protected Void doInBackground(ConnectedFriend... friends) {
            for (ConnectedFriend friend : friends) {
                friendDao.deleteByCode(friend.id);
            }
            return null;
        }
    }
}

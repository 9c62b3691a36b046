/*
 * Creates the friend store once per view model and keeps its LiveData friend list. A screen
 * recreated after a configuration change observes the same LiveData.
 */
package friends;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Holds the map screen's friend list across configuration changes.
 */
public class FriendViewModel extends AndroidViewModel {
    public final FriendStore repository;
    public final LiveData<List<ConnectedFriend>> friends;

    public FriendViewModel(Application application) {
        super(application);
        repository = new FriendStore(application);
        // Taken once here; observers get the current list and every later change to the table.
        friends = repository.getAllFriends();
    }
}

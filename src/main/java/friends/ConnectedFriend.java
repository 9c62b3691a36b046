package friends;

/**
 * A friend as the map screen lists it: id is the friend's user code (its devices document and the
 * requestcode column of friend_list), connected the last isConnected seen.
 */
public final class ConnectedFriend {
    public String name;
    public String id;
    public boolean connected;

    public ConnectedFriend(String name, String id, boolean connected) {
        this.name = name;
        this.id = id;
        this.connected = connected;
    }
}

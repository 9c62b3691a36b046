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

    /** The same friend whatever list it was loaded into: friends are told apart by their code. */
    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectedFriend && java.util.Objects.equals(id, ((ConnectedFriend) other).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}

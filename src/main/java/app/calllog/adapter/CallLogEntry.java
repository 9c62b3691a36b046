package app.calllog.adapter;

/**
 * One call-log row: the call type as text ("1" incoming, "2" outgoing, "3" missed), the cached
 * caller name (may be null) and the number.
 */
public final class CallLogEntry {
    public final String type;
    public final String name;
    public final String number;

    public CallLogEntry(String type, String name, String number) {
        this.type = type;
        this.name = name;
        this.number = number;
    }
}

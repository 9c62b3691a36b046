// Stand-in for the library value holder that app.listeners2.CallbackDispatcher reads its snapshot
// from.
package values;

public class ValueHolder {
    public Object value;

    public Object getValue() {
        return value;
    }
}

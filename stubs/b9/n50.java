// Stand-in for AdMob's shrunk b9.n50 (a keyed parameter bag): a() copies it, f() puts a value.
package b9;

import java.util.LinkedHashMap;
import java.util.Map;

public class n50 {
    public final Map<String, k9.n_2> values = new LinkedHashMap<>();

    public n50 a() {
        n50 copy = new n50();
        copy.values.putAll(values);
        return copy;
    }

    public void f(String key, k9.n_2 value) {
        values.put(key, value);
    }
}

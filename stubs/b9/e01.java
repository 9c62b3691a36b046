// Stand-in for AdMob's shrunk b9.e01 (a stored ad response): code, headers, body and latency.
package b9;

import java.util.List;
import java.util.Map;

public final class e01 {
    public int a;
    public Map<String, List<String>> b;
    public String c;
    public long d;
}

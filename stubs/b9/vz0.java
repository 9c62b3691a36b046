// Stand-in for AdMob's shrunk b9.vz0 (a parsed ad response with its request JSON and configuration).
package b9;

import org.json.JSONObject;

public final class vz0 {
    public final e01 response;
    public final JSONObject request;
    public final y10 config;

    public vz0(e01 response, JSONObject request, y10 config) {
        this.response = response;
        this.request = request;
        this.config = config;
    }
}

// Stand-in for an obfuscated Google Mobile Ads internal registry (no public equivalent): B.c.C
// turns response headers into JSON for MiscUtils.f.
package r4;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class s_2 {
    public static final class Headers {
        public JSONObject C(Map<String, String> headers) throws JSONException {
            JSONObject json = new JSONObject();
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    json.put(e.getKey(), e.getValue());
                }
            }
            return json;
        }
    }

    public static final s_2 B = new s_2();

    public final Headers c = new Headers();
}

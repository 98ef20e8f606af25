/*
 * Wraps a payload as a SESSION_PROPERTIES frame and offers a helper that builds a single-entry
 * value map for such properties.
 */
package analytics.session;

import java.util.HashMap;
import java.util.Map;

public final class SessionPropertiesFrame extends BaseFrame {

    public SessionPropertiesFrame(ConsentPayload requestData) {
        super(requestData);
    }

    @Override
    public final ConsentType getFrameType() {
        return ConsentType.SESSION_PROPERTIES;
    }

    /**
     * Builds a parameter map holding a single 'value' entry.
     */
    public static Map<String, String> createValueParams(String value) {
        // A new mutable HashMap on each call, so callers may add entries; a null value is kept as
        // is.
        Map<String, String> params = new HashMap<>();
        params.put("value", value);
        return params;
    }

}

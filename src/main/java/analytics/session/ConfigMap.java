package analytics.session;

import java.util.HashMap;
import java.util.Map;

/** The app-scope config values by name. */
public final class ConfigMap {
    public final Map<String, ConfigValue> values = new HashMap<>();

    @Override
    public String toString() {
        return values.toString();
    }
}

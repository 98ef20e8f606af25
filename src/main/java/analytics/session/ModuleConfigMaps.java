package analytics.session;

import java.util.HashMap;
import java.util.Map;

/** Config values set for one module only, by module; looked up before the app-scope values. */
public final class ModuleConfigMaps {
    public final Map<ModuleType, Map<String, ConfigValue>> byModule = new HashMap<>();
}

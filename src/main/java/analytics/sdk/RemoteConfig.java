package analytics.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import analytics.session.ConfigMap;
import analytics.session.ConfigMapHolder;
import analytics.session.ConfigStore;
import analytics.session.ConfigValue;
import analytics.session.ModuleConfigMaps;
import analytics.session.ModuleType;
import analytics.session.AgentCore;
import analytics.session.h1_2;

import android.util.Pair;

/**
 * Class for remote config.
 */
public final class RemoteConfig {
  public static RemoteConfig instance;
  public ConfigStore configStore = ConfigStore.getInstance();
  /** The config manager: listeners and fetch state. */
  public final h1_2 a = new h1_2();

    // obtains the string value of the specified config, or the default when it is not set
	public final String getString(@NonNull String name, @Nullable String defaultValue) {
		String value = defaultValue;
		ConfigStore store = configStore;
		// builds the config sources on first use
		if(store.sources == null) {
			store.ensureLoaded();
			// Built once. first holds the config map holder and second the module maps; the casts
			// below rely on that order.
			store.sources = new Pair<Object, Object>(store.configMapHolder, store.moduleConfigMaps);
		}
		Pair<Object, Object> sources = store.sources;
		ModuleType module = ModuleType.current;
		ModuleConfigMaps moduleMaps = (ModuleConfigMaps) sources.second;
		ConfigValue configValue = null;
		// Without a current module, the iteration order of byModule decides which module wins when
		// several define the name.
		if(module == null) {
			// no module set: take the first module map that has the config
			for(Map<String, ConfigValue> map : moduleMaps.byModule.values()) {
				configValue = map.get(name);
				if(configValue != null) {
					break;
				}
			}
		} else {
			// With a module set, only that module's map is searched, never the others.
			Map<String, ConfigValue> map = moduleMaps.byModule.get(module);
			if(map != null) {
				configValue = map.get(name);
			}
		}
		// falls back to the other config source
		if(configValue == null) {
			// Module maps take precedence; this map is read only when no module value was found.
			ConfigMapHolder holder = (ConfigMapHolder) sources.first;
			ConfigMap configMap = (ConfigMap) holder.configMap;
			if(configMap == null) {
				configValue = null;
			} else {
				configValue = configMap.values.get(name);
			}
		}

		if(configValue != null) {
			Object rawValue = configValue.value;
			// A config that is present with a null value yields null, not defaultValue.
			if(rawValue == null) {
				value = null;
			} else if(configValue.type == 2) {
				// localized values are kept as a JSON object keyed by locale
				if(ConfigValue.localeKey == null) {
					ConfigValue.localeKey = Locale.getDefault().toString();
					ConfigValue.languageKey = Locale.getDefault().getLanguage();
				}
				JSONObject localized = (JSONObject) configValue.value;
				// Lookup order is full locale such as "en_US", then language "en", then "default".
				// optString returns an empty string when "default" is absent too.
				value = localized.optString(ConfigValue.localeKey, null);
				if(value == null) {
					value = localized.optString(ConfigValue.languageKey, null);
				}
				if(value == null) {
					value = localized.optString("default");
				}
			} else {
				value = (String) rawValue;
			}
		}

		return value;
	}

     @Override
    public final String toString() {
        return configStore.toString();
    }
  /**
   * The instance is created only after the core is initialized; until then, every call throws.
   */
  public static synchronized RemoteConfig getInstance() {
 
  		if (instance == null) {
        if (AgentCore.initialized.get()) {
        	instance = new RemoteConfig();
		} else {
			throw new IllegalStateException("Flurry SDK must be initialized before starting config");
		    }
	}
		return instance;
	}
}

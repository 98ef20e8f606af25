package analytics.session;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The remote config values: the last fetched config, kept in preferences so that a start without
 * a fetch (server down) still has it. Created by the splash; read through RemoteConfig.
 */
public final class ConfigStore {
    public static ConfigStore instance;

    public final SharedPreferences prefs;
    /** (configMapHolder, moduleConfigMaps), built by RemoteConfig on first read. */
    public Pair<Object, Object> sources;
    public ConfigMapHolder configMapHolder;
    public ModuleConfigMaps moduleConfigMaps;

    public ConfigStore(Activity activity) {
        prefs = activity.getApplicationContext().getSharedPreferences("remote_config", Context.MODE_PRIVATE);
    }

    public static ConfigStore getInstance() {
        return instance;
    }

    /** Sets up the maps once, with the config kept from the last fetch. */
    public synchronized void ensureLoaded() {
        if (configMapHolder != null) {
            return;
        }
        configMapHolder = new ConfigMapHolder();
        moduleConfigMaps = new ModuleConfigMaps();
        try {
            apply(prefs.getString("config", "{}"));
        } catch (JSONException ignored) {
            // A kept config that no longer parses is dropped.
        }
    }

    /** Takes a fetched config, a JSON object of names to values, and keeps it. */
    public synchronized void save(String json) throws JSONException {
        ensureLoaded();
        apply(json);
        prefs.edit().putString("config", json).apply();
    }

    /** Object values become their JSON text, except localised ones (with a "default"), kept as objects. */
    private void apply(String json) throws JSONException {
        JSONObject config = new JSONObject(json);
        ConfigMap map = new ConfigMap();
        for (Iterator<String> names = config.keys(); names.hasNext(); ) {
            String name = names.next();
            Object value = config.get(name);
            boolean localised = value instanceof JSONObject && ((JSONObject) value).has("default");
            map.values.put(name, new ConfigValue(localised ? value : value.toString(), localised ? 2 : 1));
        }
        configMapHolder.configMap = map;
    }

    @Override
    public String toString() {
        return "ConfigStore" + (configMapHolder == null ? "{}" : configMapHolder.configMap);
    }
}

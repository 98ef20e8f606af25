package analytics.session;

/** Holds the active ConfigMap; a new fetch replaces it. */
public final class ConfigMapHolder {
    public Object configMap;
}

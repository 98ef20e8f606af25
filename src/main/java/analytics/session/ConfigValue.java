package analytics.session;

/** One config value: type 1 is a string, type 2 a JSON object of strings by locale. */
public final class ConfigValue {
    /** The locale and language looked up in localised values, taken on first use. */
    public static String localeKey;
    public static String languageKey;

    public final Object value;
    public final int type;

    public ConfigValue(Object value, int type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

package analytics.session;

/**
 * Stand-in for the analytics SDK's config endpoint (minified name). The address is a setting: the
 * system property "config.url" when set (the start and the tests point it at the content
 * stand-in), else the address the caller names.
 */
public final class s1_2 extends FetchContext {
    public static final String SETTING = "config.url";

    public s1_2(String url) {
        super(url(url));
    }

    static String url(String fallback) {
        return System.getProperty(SETTING, fallback);
    }
}

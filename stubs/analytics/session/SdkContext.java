package analytics.session;

/** Stand-in for the analytics SDK's shared context: its id provider, id handler, settings and config. */
public final class SdkContext {
    static SdkContext instance;

    public final IdProvider idProvider = new IdProvider();
    public final Object idHandler = new Object();
    public final Object settings = new Object();
    public final SdkConfig sdkConfig = new SdkConfig();

    public static final class SdkConfig {
        /** The streaming config address; the same setting as the config fetch's. */
        public String streamingConfigUrl = s1_2.url(null);
    }

    public static synchronized SdkContext getInstance() {
        if (instance == null) {
            instance = new SdkContext();
        }
        return instance;
    }
}

package analytics.session;

/** Stand-in for the analytics SDK's config scopes (minified name): c is the app scope. */
public final class n1 {
    public static final ModuleType c = ModuleType.APP_SCOPE;
}

package analytics.session;

/**
 * Stand-in for the analytics SDK's lifecycle registration (minified name): registers the
 * activity-lifecycle tracker on the application context the start set (z6.e_2.a), with the
 * cold-start baselines taken now.
 */
public final class k3_2 {
    public static void a() {
        ActivityLifecycleTracker.getInstance().init(z6.e_2.a, null);
    }
}

package analytics.session;

/** Stand-in for the analytics SDK's config fetcher base (minified name): c runs a fetch task off the main thread. */
public abstract class f1_2 extends BaseConfigFetcher {
    public f1_2(FetchContext context, Callback callback, FetchSchedule schedule, FetchOptions options) {
        super(context, callback, schedule, options);
    }

    public void c(Runnable task) {
        new Thread(task, "ConfigFetcher").start();
    }
}

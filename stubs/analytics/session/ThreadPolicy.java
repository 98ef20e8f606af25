package analytics.session;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the analytics SDK's thread choice: one serial daemon worker per thread type. */
public final class ThreadPolicy {
    public enum ThreadType { PROVIDER }

    static final ThreadPolicy PROVIDER = new ThreadPolicy();

    final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "analytics-provider");
        thread.setDaemon(true);
        return thread;
    });

    public static ThreadPolicy forType(ThreadType type) {
        return PROVIDER;
    }
}

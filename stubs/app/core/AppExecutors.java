// Stand-in for a library-internal executor holder merged into AssetDownloader: one background thread.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();

    private AppExecutors() {
    }
}

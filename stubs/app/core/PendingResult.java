// Stand-in for a library-internal pending result merged into AssetDownloader (Guava's
// ListenableFuture, not served here): a result that runs listeners when it is ready.
package app.core;

import java.util.concurrent.Executor;

public interface PendingResult {
    void addListener(Runnable listener, Executor executor);

    Object get() throws Exception;
}

// Stand-in for a library-internal runnable merged into AssetDownloader (Guava's
// Futures.CallbackListener): hands the finished result, or its failure, to the callback.
package app.core;

import app.common.NamedCallback;

public class ResultCallbackRunner implements Runnable {
    private final PendingResult pending;
    private final NamedCallback callback;

    public ResultCallbackRunner(PendingResult pending, NamedCallback callback) {
        this.pending = pending;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = pending.get();
        } catch (Exception e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(result);
    }
}

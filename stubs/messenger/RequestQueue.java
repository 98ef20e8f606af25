// Stand-in for the Play-services messenger connection (not served here), as
// messenger.MessengerIpcClient and DispatchRunnable use it: it holds the pending requests by id
// and takes no more once it has finished idle.
package messenger;

import android.util.SparseArray;

public class RequestQueue {
    public final MessengerIpcClient client;
    public final SparseArray<IpcRequest<?>> pendingRequests = new SparseArray<>();
    private boolean finished;

    public RequestQueue(MessengerIpcClient client) {
        this.client = client;
    }

    public synchronized boolean enqueue(IpcRequest<?> request) {
        if (finished) {
            return false;
        }
        pendingRequests.put(request.requestId, request);
        return true;
    }

    public synchronized void finishIfIdle() {
        if (pendingRequests.size() == 0) {
            finished = true;
        }
    }
}

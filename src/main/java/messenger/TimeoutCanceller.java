/*
 * Completion listener that clears a pending response and its timeout: whether the task succeeds or
 * fails, it removes its key from the client's pending-response map and cancels the scheduled
 * timeout.
 */
package messenger;

import java.util.concurrent.ScheduledFuture;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TimeoutCanceller implements OnCompleteListener {
    public final IpcClient client;
    public final String key;
    public final ScheduledFuture timeoutTask;

    public TimeoutCanceller(IpcClient client, String key, ScheduledFuture timeoutTask) {
        this.client = client;
        this.key = key;
        this.timeoutTask = timeoutTask;
    }

    @Override
    public final void onComplete(Task iTask) {
        // Locking on the map itself keeps the removal from racing with other code that locks the
        // same map.
        synchronized (client.pendingResponses) {
            client.pendingResponses.remove(key);
        }
        // Passing false cancels a timeout that has not yet run but does not interrupt one already
        // running.
        timeoutTask.cancel(false);
    }
}

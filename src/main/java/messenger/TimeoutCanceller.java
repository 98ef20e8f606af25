package messenger;

import java.util.concurrent.ScheduledFuture;

import b6.d_2;
import b6.i_2;

public final class TimeoutCanceller implements d_2 {
    public final IpcClient client;
    public final String key;
    public final ScheduledFuture timeoutTask;

    public TimeoutCanceller(IpcClient client, String key, ScheduledFuture timeoutTask) {
        this.client = client;
        this.key = key;
        this.timeoutTask = timeoutTask;
    }

    @Override
    public final void b(i_2 iTask) {
        // Takes the same lock as other users of pendingResponses. cancel(false) does not interrupt
        // a timeout that is already running.
        synchronized (client.pendingResponses) {
            client.pendingResponses.remove(key);
        }
        timeoutTask.cancel(false);
    }
}

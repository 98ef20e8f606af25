package messenger;

import java.util.concurrent.ScheduledFuture;

import b6.d_2;
import b6.i_2;

public final class TimeoutCanceller implements d_2 {
    public final IpcClient cache;
    public final String key;
    public final ScheduledFuture timeoutTask;

    public TimeoutCanceller(IpcClient cache, String key, ScheduledFuture timeoutTask) {
        this.cache = cache;
        this.key = key;
        this.timeoutTask = timeoutTask;
    }

    @Override
    public final void b(i_2 iTask) {
        IpcClient ipcClient = cache;
        String str = key;
        ScheduledFuture scheduledFuture = timeoutTask;
        // Takes the same lock as other users of pendingResponses. cancel(false) does not interrupt
        // a timeout that is already running.
        synchronized (ipcClient.pendingResponses) {
            ipcClient.pendingResponses.remove(str);
        }
        scheduledFuture.cancel(false);
    }
}

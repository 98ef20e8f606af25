// Stand-in for the Play-services messenger request (not served here), as
// messenger.MessengerIpcClient and DispatchRunnable use it: its id, and the task that reports
// its outcome, which a failure completes.
package messenger;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IpcRequest<T> {
    public final int requestId;
    public final TaskCompletionSource<T> completionSource = new TaskCompletionSource<>();

    public IpcRequest(int requestId) {
        this.requestId = requestId;
    }

    public void fail(IpcException error) {
        completionSource.setException(error);
    }
}

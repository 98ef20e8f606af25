// Stand-in for the Play-services messenger request (not served here), as
// messenger.MessengerIpcClient and DispatchRunnable use it: its id, and the task that reports
// its outcome, which a failure completes.
package messenger;

import b6.i_2;

public class IpcRequest<T> {
    public final int requestId;
    public final Completion<T> completionSource = new Completion<>();

    public IpcRequest(int requestId) {
        this.requestId = requestId;
    }

    public void fail(IpcException error) {
        completionSource.a.error = error;
    }

    public static final class Completion<T> {
        public final Pending<T> a = new Pending<>();
    }

    /** A task that is not done until a failure is set. */
    public static final class Pending<T> extends i_2<T> {
        volatile Exception error;

        Pending() {
            super(null, null);
        }

        @Override
        public boolean l() {
            return false;
        }

        @Override
        public Exception g() {
            return error;
        }
    }
}

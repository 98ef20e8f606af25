/*
 * Chains a resend step onto a request task: the client and extras captured at construction are
 * reused in then, and the result decides between returning the original task and a new send of the
 * same extras.
 */
package messenger;

import android.os.Bundle;

import java.util.Objects;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import analytics.session.q0_2;

/**
 * When a successful result carries the "google.messenger" key, sends the request
 * again through the messenger; otherwise passes the task through.
 */
public final class BundleResultHandler implements Continuation {
    public final IpcClient client;
    public final Bundle extras;

    public BundleResultHandler(IpcClient client, Bundle extras) {
        this.client = client;
        this.extras = extras;
    }

    @Override
    public final Object then(Task iTask) {
        IpcClient ipcClient = client;
        Bundle bundle = extras;
        // Fails with NullPointerException before the task is inspected if no client was supplied.
        Objects.requireNonNull(ipcClient);
        if (iTask.isSuccessful()) {
            Bundle result = (Bundle) iTask.getResult();
            return (result == null || !result.containsKey("google.messenger"))
                    ? iTask
                    : ipcClient.send(bundle).continueWithTask(Runnable::run, q0_2.b);
        }
        return iTask;
    }
}

package messenger;

import android.os.Bundle;

import java.util.Objects;

import b6.a_2;
import b6.i_2;
import analytics.session.q0_2;

/**
 * When a successful result carries the "google.messenger" key, sends the request
 * again through the messenger; otherwise passes the task through.
 */
public final class BundleResultHandler implements a_2 {
    public final IpcClient client;
    public final Bundle extras;

    public BundleResultHandler(IpcClient client, Bundle extras) {
        this.client = client;
        this.extras = extras;
    }

    @Override
    public final Object b(i_2 iTask) {
        IpcClient ipcClient = client;
        Bundle bundle = extras;
        // Only a successful task whose Bundle has the "google.messenger" key causes the original
        // extras to be sent again. Failed tasks and null results pass through unchanged.
        Objects.requireNonNull(ipcClient);
        if (iTask.l()) {
            Bundle result = (Bundle) iTask.h();
            return (result == null || !result.containsKey("google.messenger"))
                    ? iTask
                    : ipcClient.send(bundle).m(Runnable::run, q0_2.b);
        }
        return iTask;
    }
}

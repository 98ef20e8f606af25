// Stand-in for the Play-services cloud-messaging RPC client (not served here), as
// messenger.BundleResultHandler and TimeoutCanceller use it: it sends a request bundle, and
// keeps the responses still awaited by key. No messaging service runs here, so a send fails.
package messenger;

import android.os.Bundle;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class IpcClient {
    public final Map<String, Object> pendingResponses = new HashMap<>();

    public Task<Bundle> send(Bundle request) {
        return Tasks.forException(new IOException("No messaging service"));
    }
}

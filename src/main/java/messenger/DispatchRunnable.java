/*
 * Runs one of several unrelated actions picked by kind, with two untyped arguments that each
 * branch casts to the types it needs. Kind 0 times out a pending IPC request, kind 1 loads HTML
 * into a view, kind 2 reports a player error to a listener, kind 4 passes a boolean to q4_2.D, and
 * any other kind except 3 passes a component name to t5_2.t. A wrong pairing of kind and argument
 * types fails with ClassCastException only when run is called.
 */
package messenger;

import android.content.ComponentName;
import android.util.Log;

import app.config.d_2;

import app.core.bm;
import app.core.oa_2;
import app.core.tl;
import app.core.ym;

import z5.q4_2;
import z5.s5_2;
import z5.t5_2;

public final class DispatchRunnable implements Runnable {
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Values 0 to 4 have their own cases; any other value takes the default branch.
     */
    public final int kind;

    public DispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                RequestQueue requestQueue = (RequestQueue) firstArg;
                int i = ((IpcRequest<?>) secondArg).requestId;
                // Lookup, removal and failure happen under the queue's lock, so a request that is
                // no longer pending when the timeout fires is left alone.
                synchronized (requestQueue) {
                    IpcRequest ipcRequest = requestQueue.pendingRequests.get(i);
                    if (ipcRequest != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + i);
                        requestQueue.pendingRequests.remove(i);
                        ipcRequest.fail(new IpcException("Timed out waiting for response", null));
                        requestQueue.finishIfIdle();
                    }
                }
                break;
            }
            case 1: {
                ((oa_2) firstArg).a.loadData((String) secondArg, "text/html", "UTF-8");
                break;
            }
            case 2: {
                ym adapter = (ym) firstArg;
                String extra = (String) secondArg;
                tl listener = adapter.f;
                // With no listener set, the error string is dropped.
                if (listener != null) {
                    ((bm) listener).c("exception", "what", "ExoPlayerAdapter exception", "extra", extra);
                    break;
                }
                break;
            }
            // Kind 3 does nothing.
            case 3:
                break;
            case 4: {
                ((q4_2) secondArg).D((Boolean) firstArg, true);
                break;
            }
            default: {
                s5_2 handler = (s5_2) (secondArg);
                t5_2.t(handler.c, (ComponentName) firstArg);
                break;
            }
        }
    }

    // Same as the three-argument constructor, but with the two objects in swapped order.
    public DispatchRunnable(Object second, Object first, int kind, d_2 marker) {
        // Only the assignment order differs; the marker argument is not stored.
        this.kind = kind;
        this.secondArg = second;
        this.firstArg = first;
    }
}

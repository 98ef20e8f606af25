/*
 * Keeps one process-wide client that hands each IpcRequest to the current RequestQueue and returns
 * the task of that request's completion source. When the queue refuses a request, a fresh queue
 * replaces it and takes the request, so later requests go to the new queue. Scheduled work uses
 * one shared single-thread executor named after the client.
 */
package messenger;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

public final class MessengerIpcClient {

    @GuardedBy("MessengerIpcClient.class")
    public static MessengerIpcClient instance;
    public final Context context;
    public final ScheduledExecutorService executor;
    @GuardedBy("this")
    public RequestQueue queue;
    @GuardedBy("this")
    public int nextId = 1;

    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.queue = new RequestQueue(this);
        this.executor = executor;
        // Storing the application context rather than the passed one keeps the singleton from
        // holding on to a short-lived context such as an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronizing on the class ensures concurrent first calls create just one instance; the
     * context passed on later calls is ignored.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerIpcClient(
                    context, Executors.unconfigurableScheduledExecutorService(
                    Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    public final synchronized <T> Task<T> sendRequest(IpcRequest<T> request) {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            String description = String.valueOf(request);
            // The extra 9 is the length of "Queueing ".
            StringBuilder sb = new StringBuilder(description.length() + 9);
            sb.append("Queueing ");
            sb.append(description);
            Log.d("MessengerIpcClient", sb.toString());
        }
        // A false return means the queue would not take the request, so it is retried once on a
        // new queue that becomes the current one.
        if (!this.queue.enqueue(request)) {
            RequestQueue requestQueue = new RequestQueue(this);
            this.queue = requestQueue;
            requestQueue.enqueue(request);
        }
        // The caller gets a task that completes whenever the request's completion source is set.
        return request.completionSource.getTask();
    }

}

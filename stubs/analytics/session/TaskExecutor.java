/*
 * Tasks queue unbounded and run singly; the Future from submit yields null.
 */
package analytics.session;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Stand-in for the analytics SDK's named worker: one thread, named by the tag. */
public class TaskExecutor extends ThreadPoolExecutor {
    public TaskExecutor(String tag, ThreadFactory factory, boolean daemon) {
        super(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), factory != null ? factory : r -> {
            Thread thread = new Thread(r, tag);
            thread.setDaemon(daemon);
            return thread;
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public Future<Void> submit(Runnable task) {
        return (Future<Void>) super.submit(task);
    }
}

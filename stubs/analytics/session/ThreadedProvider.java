package analytics.session;

/** Stand-in for the analytics SDK's provider base: runs its tasks in order on its policy's worker. */
public class ThreadedProvider {
    public final String name;
    final ThreadPolicy policy;

    public ThreadedProvider(String name, ThreadPolicy policy) {
        this.name = name;
        this.policy = policy;
    }

    public void runAsync(AsyncTask task) {
        policy.executor.execute(task);
    }
}

package analytics.session;

/** Stand-in for the analytics SDK's task type: run() calls execute() and drops what it throws. */
public abstract class AsyncTask implements Runnable {
    public abstract void execute() throws Exception;

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception ignored) {
        }
    }
}

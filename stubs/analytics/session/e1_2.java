package analytics.session;

/** Stand-in for the analytics SDK's fetch task (minified name). */
public final class e1_2 implements Runnable {
    final f1_2 fetcher;

    public e1_2(f1_2 fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void run() {
        fetcher.requestFetch();
    }
}

package analytics.session;

/** Stand-in for the analytics SDK's fetch callback (minified name): hands the result to the config manager. */
public final class i1_2 implements BaseConfigFetcher.Callback {
    final h1_2 manager;

    public i1_2(h1_2 manager) {
        this.manager = manager;
    }

    @Override
    public void onFetched(String body) {
        manager.onFetched(body);
    }

    @Override
    public void onFailed() {
        manager.onFailed();
    }
}

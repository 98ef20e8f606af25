package analytics.session;

/** Stand-in for the analytics SDK's config fetcher (minified name): fetches from its endpoint at once. */
public final class p1_2 extends f1_2 {
    public p1_2(s1_2 endpoint, i1_2 callback, j1_2 schedule, r1_2 options) {
        super(endpoint, callback, schedule, options);
    }

    @Override
    public void requestFetch() {
        startFetch();
    }

    @Override
    public String getBaseUrl() {
        return context.url;
    }
}

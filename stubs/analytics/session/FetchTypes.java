package analytics.session;

/* Stand-ins for the analytics SDK's config-fetch parameters. */

/** Where the config is fetched from. */
class FetchContext {
    final String url;

    FetchContext(String url) {
        this.url = url;
    }
}

/** When fetches are repeated: the stand-in fetches once per request. */
class FetchSchedule {
}

class FetchOptions {
    int timeoutMillis = 10000;
}

/*
 * startFetch blocks the calling thread, with options.timeoutMillis as both the connect and the
 * read limit.
 */
package analytics.session;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the analytics SDK's config fetcher: a plain HTTP GET of getBaseUrl(); a 200
 * answer's body goes to the callback as fetched, anything else as failed.
 */
public abstract class BaseConfigFetcher {
    public interface Callback {
        void onFetched(String body);

        void onFailed();
    }

    final FetchContext context;
    final Callback callback;
    final FetchOptions options;

    public BaseConfigFetcher(FetchContext context, Callback callback, FetchSchedule schedule, FetchOptions options) {
        this.context = context;
        this.callback = callback;
        this.options = options;
    }

    public abstract void requestFetch();

    public abstract String getBaseUrl();

    public void startFetch() {
        String body;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(getBaseUrl()).openConnection();
            connection.setConnectTimeout(options.timeoutMillis);
            connection.setReadTimeout(options.timeoutMillis);
            try (InputStream in = connection.getInputStream()) {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                IoUtils.copy(in, out);
                body = out.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            b0.f_2.e(5, "ConfigFetcher", "Config fetch failed: " + e);
            callback.onFailed();
            return;
        }
        callback.onFetched(body);
    }
}

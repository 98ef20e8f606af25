/*
 * IoUtils.copy moves a stream in 8192-byte chunks until read returns -1. closeQuietly skips null
 * and drops close errors. MultiValueMap keeps duplicate keys in insertion order.
 */
package analytics.session;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * Stand-ins for the analytics SDK's report transport types, used only inside this package. The
 * report service itself is not rebuilt: frames end in CoreModule.
 */

interface BodyWriter<T> {
    void write(OutputStream stream, T value) throws IOException;

    T read(InputStream stream) throws IOException;
}

abstract class BaseTask extends AsyncTask {
}

final class MultiValueMap<K, V> {
    final List<Map.Entry<K, V>> entries = new ArrayList<>();

    Iterable<Map.Entry<K, V>> entries() {
        return entries;
    }

    void add(K key, V value) {
        entries.add(new AbstractMap.SimpleEntry<>(key, value));
    }
}

final class IoUtils {
    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }

    static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }
}
final class ResponseMonitor {
    ResponseMonitor(HttpRequest request) {
    }

    void checkResponse() {
    }
}

class ReportRequest extends HttpRequest {
    interface BodyProvider {
    }

    static final class ListenerWrapper implements HttpRequest.ResponseCallback {
        ReportRequest event;
    }

    BodyProvider callback;
    Object requestBody;
    Object responseBody;
    BodyWriter bodyWriter;
    BodyWriter responseReader;
}

final class ReportSender {
    String tag = "ReportSender";

    void post(Runnable task) {
        task.run();
    }

    void finishSending() {
    }

    static final class SendSuccessCallback implements ReportRequest.BodyProvider {
        ReportSender sender;
        String url;
        String text;
        String body;

        static final class SendErrorCallback implements Runnable {
            SendErrorCallback(SendSuccessCallback callback, int code, String response) {
            }

            @Override
            public void run() {
            }
        }
    }

    static final class ReportSentCallback implements Runnable {
        ReportSentCallback(ReportSender sender, int code, String text, String body) {
        }

        @Override
        public void run() {
        }
    }

    static final class ReportRetryCallback implements Runnable {
        ReportRetryCallback(ReportSender sender, String text) {
        }

        @Override
        public void run() {
        }
    }
}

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

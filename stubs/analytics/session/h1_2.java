package analytics.session;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import org.json.JSONException;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's config manager (minified name): keeps the registered config
 * listeners, stores a fetched config in ConfigStore and tells each listener, on its handler or
 * else on the main thread, that the fetch succeeded (a) or failed for good (b(false)).
 */
public final class h1_2 {
    /** Config listener: a fetch succeeded, b fetch failed (argument: retrying), d config activated (argument: from cache). */
    public interface Listener {
        void a();

        void b(boolean retrying);

        void d(boolean fromCache);
    }

    public enum State { IDLE, FETCHED, FAILED }

    /** What a listener registering in each state is told: 2 = a(). */
    public static final class d {
        public static final int[] a = new int[State.values().length];

        static {
            a[State.FETCHED.ordinal()] = 2;
        }
    }

    public final Map<Listener, Pair<ModuleType, WeakReference<Handler>>> n = new HashMap<>();
    /** Per scope: (retrying, failed). */
    public final Map<ModuleType, Pair<Boolean, Boolean>> o = new HashMap<>();
    public State s = State.IDLE;
    /** Set while (and after) a fetch runs, so one is started once. */
    public boolean q_3;
    public final j1_2 l = new j1_2();
    public final r1_2 k = new r1_2();

    void onFetched(String body) {
        try {
            ConfigStore.getInstance().save(body);
        } catch (JSONException e) {
            onFailed();
            return;
        }
        tell(State.FETCHED, true);
    }

    void onFailed() {
        tell(State.FAILED, false);
    }

    private void tell(State state, boolean fetched) {
        synchronized (n) {
            s = state;
            for (ModuleType scope : o.keySet()) {
                o.put(scope, new Pair<>(false, !fetched));
            }
            for (Map.Entry<Listener, Pair<ModuleType, WeakReference<Handler>>> entry : n.entrySet()) {
                Listener listener = entry.getKey();
                Handler handler = entry.getValue().second.get();
                (handler != null ? handler : new Handler(Looper.getMainLooper())).post(() -> {
                    if (fetched) {
                        listener.a();
                    } else {
                        listener.b(false);
                    }
                });
            }
        }
    }
}

// Stand-in for the Google Mobile Ads SDK's interstitial (minified name; not served here). A load
// with a non-empty unit id gives a plain ad at once, an empty id fails. d() shows it; like the
// SDK's full-screen activity, the callback b() set hears shown, then dismissed, from the main
// loop (logged under the tag AdStandIn).
package u4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import l4.f_2;
import l4.k_2;
import l4.l_2;

public abstract class a_2 {
    public static void a(Activity activity, String unitId, f_2 request, b_2 callback) {
        if (unitId.isEmpty()) {
            callback.a(new l_2(1, "Invalid ad unit id"));
        } else {
            callback.b(new Loaded(unitId));
        }
    }

    public abstract void d(Activity activity);

    public abstract void b(k_2 callback);

    private static final class Loaded extends a_2 {
        private final String unitId;
        private k_2 callback;

        Loaded(String unitId) {
            this.unitId = unitId;
        }

        @Override
        public void d(Activity activity) {
            Log.i("AdStandIn", "interstitial shown " + unitId);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback == null) return;
                callback.c();
                callback.a();
            });
        }

        @Override
        public void b(k_2 callback) {
            this.callback = callback;
        }
    }
}

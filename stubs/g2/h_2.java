// Stand-in for the in-app billing library's billing processor (minified g2.h_2), the part that
// app.billing.BillingHelper drives. No store is reached: it answers unpaid. Nothing is owned,
// product details come from the stand-in Play client (f2.BillingClient) for the ids asked, and a
// launched purchase ends unpaid (reported as cancelled). Only a test's own call to markOwned
// makes a product owned; a purchase of such a product completes.
package g2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import f2.BillingClient;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class h_2 {
    /** Response code of a purchase flow the user left without paying. */
    public static final int j = 1;
    private static final Set<String> OWNED = new HashSet<>();

    /** Test hook: the product counts as paid for from now on. */
    public static void markOwned(String productId) {
        OWNED.add(productId);
    }

    /** Test hook: forgets every product marked owned. */
    public static void clearOwned() {
        OWNED.clear();
    }

    /** Owned products cache. */
    public static class Purchases {
        public final Map<String, o_2> b = new HashMap<>();
    }

    /** Billing events: purchased, history restored, error, initialized. */
    public interface i_2 {
        void a(String productId, o_2 purchase);

        void b();

        void c(int errorCode, Throwable error);

        void d();
    }

    /** Product details result. */
    public interface k_2 {
        void a(List<p_2> list);

        void b(String error);
    }

    final Handler main = new Handler(Looper.getMainLooper());
    private final i_2 handler;
    public final BillingClient c = new BillingClient();
    public final Purchases e = new Purchases();

    public h_2(Context context, String licenseKey, i_2 handler) {
        this.handler = handler;
        q();
    }

    /** Whether the client is connected. */
    public boolean l() {
        return c.a();
    }

    /** (Re)connects: loads the owned products, then reports billing initialized. */
    public void q() {
        main.post(() -> {
            e.b.clear();
            for (String id : OWNED) {
                e.b.put(id, new o_2(id));
            }
            handler.d();
        });
    }

    /** The payload of the purchase about to start: the stand-in store needs none. */
    public void r(String payload) {
    }

    /** Reports a billing error. */
    public void o(int errorCode, Throwable error) {
        main.post(() -> handler.c(errorCode, error));
    }

    /** Reports a product-details error. */
    public void p(String error, d_2 listener) {
        listener.b(error);
    }

    /** The purchase flow: completes only for a product a test marked owned. */
    void launchPurchase(Activity activity, p_2 details) {
        if (OWNED.contains(details.productId)) {
            o_2 purchase = new o_2(details.productId);
            e.b.put(details.productId, purchase);
            main.post(() -> handler.a(details.productId, purchase));
        } else {
            o(j, null);
        }
    }
}

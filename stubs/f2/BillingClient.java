// Stand-in for the Play Billing client the billing library holds (its field g2.h_2.c): always
// ready, it knows every product id asked for at the one price PRICE_TEXT and answers on the main
// thread. No store is reached.
package f2;

import android.os.Handler;
import android.os.Looper;
import g2.p_2;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final int OK = 0;
    /** The price the stand-in store shows for every product. */
    public static String PRICE_TEXT = "US$0.99";

    /** Product-details answer. */
    public interface Listener {
        void a(int responseCode, List<p_2> found);
    }

    /** Whether the client is ready. */
    public boolean a() {
        return true;
    }

    /** Queries the details of the products in params. */
    public void b(h_2 params, Listener listener) {
        List<p_2> found = new ArrayList<>();
        for (String id : params.b) {
            found.add(new p_2(id, PRICE_TEXT));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.a(OK, found));
    }
}

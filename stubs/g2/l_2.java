// Stand-in for the billing library's purchase listener (minified g2.l_2): once the Play client
// has the product's details, launches the purchase flow for it.
package g2;

import android.app.Activity;
import f2.BillingClient;
import java.util.List;

public class l_2 implements BillingClient.Listener {
    private final h_2 processor;
    private final Activity activity;

    public l_2(h_2 processor, Activity activity, List<String> oldProductIds) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public void a(int responseCode, List<p_2> found) {
        if (responseCode == BillingClient.OK && !found.isEmpty()) {
            processor.launchPurchase(activity, found.get(0));
        } else {
            processor.o(101, null);
        }
    }
}

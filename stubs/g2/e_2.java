// Stand-in for the billing library's product-details query listener (minified g2.e_2): fills
// the list with the Play client's answer and reports it.
package g2;

import f2.BillingClient;
import java.util.ArrayList;
import java.util.List;

public class e_2 implements BillingClient.Listener {
    private final h_2 processor;
    private final ArrayList<p_2> details;
    private final d_2 reporter;

    public e_2(h_2 processor, ArrayList<p_2> details, d_2 reporter, ArrayList<String> productIds) {
        this.processor = processor;
        this.details = details;
        this.reporter = reporter;
    }

    @Override
    public void a(int responseCode, List<p_2> found) {
        if (responseCode == BillingClient.OK) {
            details.addAll(found);
            reporter.a(details);
        } else {
            processor.p("Failed to get product details: " + responseCode, reporter);
        }
    }
}

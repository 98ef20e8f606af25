// Stand-in for the billing library's product-details reporter (minified g2.d_2): hands the
// result to the app's listener on the main thread.
package g2;

import java.util.List;

public class d_2 implements h_2.k_2 {
    private final h_2 processor;
    private final h_2.k_2 listener;

    public d_2(h_2 processor, h_2.k_2 listener) {
        this.processor = processor;
        this.listener = listener;
    }

    @Override
    public void a(List<p_2> list) {
        processor.main.post(() -> listener.a(list));
    }

    @Override
    public void b(String error) {
        processor.main.post(() -> listener.b(error));
    }
}

// Stand-in for the billing library's product details (minified g2.p_2): id and price text.
package g2;

public class p_2 {
    public final String productId;
    public final String priceText;

    public p_2(String productId, String priceText) {
        this.productId = productId;
        this.priceText = priceText;
    }
}

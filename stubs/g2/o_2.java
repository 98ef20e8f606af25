// Stand-in for the billing library's purchase details (minified g2.o_2).
package g2;

public class o_2 {
    public final String productId;

    public o_2(String productId) {
        this.productId = productId;
    }
}

// Stand-in for the Google Mobile Ads SDK's ad-listener wrapper (minified name).
package app.core;

public class zy1 {
    public final l4.c_2 a;

    public zy1(l4.c_2 a) {
        this.a = a;
    }
}

// Stand-in for the Google Mobile Ads SDK's ad error (minified name; not served here).
package l4;

public class a_2 {
    public final int a;
    /** The message. */
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}

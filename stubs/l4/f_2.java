// Stand-in for the Google Mobile Ads SDK's ad request and its builder (minified names; not served
// here); a request carries nothing.
package l4;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}

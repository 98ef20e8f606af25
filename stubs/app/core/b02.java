// Stand-in for the Google Mobile Ads SDK's registry (minified name; not served here): reads flags and
// holds the client factory.
package app.core;

public class b02 {
    public static final b02 j = new b02();
    public final Flags f = new Flags();
    /** The ad-loader client factory. */
    public final Object b = new Object();

    public static class Flags {
        public <T> T a(r2_2<T> flag) {
            return flag.value;
        }
    }
}

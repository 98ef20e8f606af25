// Stand-in for the Google Mobile Ads SDK's ad request data (minified name).
package app.core;

public class i1_2 {
    public i1_2(h1_2 builder) {
    }
}
